package app.util;

/**
 * Text helpers for the bindings.
 */
public class StringFormatter {

    /**
     * Joins two texts; a null text counts as empty.
     */
    public static String concat(String first, String second) {
        return (first == null ? "" : first) + (second == null ? "" : second);
    }
}
