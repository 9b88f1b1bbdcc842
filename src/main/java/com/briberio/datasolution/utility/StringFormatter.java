package com.briberio.datasolution.utility;

import java.text.DateFormat;
import java.util.Date;

/**
 * Date text helpers.
 */
public class StringFormatter {

    /**
     * Today's date in the given format.
     */
    public static String format(DateFormat format) {
        return format.format(new Date());
    }
}
