/*
 * Holds a key with a list of id strings, both kept exactly as passed in.
 */
package app.sync2;

import java.util.List;

public class NamedIdList {
    public String key;
    public List<String> values;

    public NamedIdList(String key, List<String> values) {
        this.key = key;
        this.values = values;
    }
}
