/*
 * The settings page's proxy-group list as an import reads it from a config: entry pairs a
 * group's name with its text, encode stores the entries as one JSON array of [name, text] pairs,
 * and describe gives the config's user agent. The user agent is read through a pattern that is a
 * hidden string this build does not hold, so describe finds none and gives null.
 */
package unnamed;

import org.json.JSONArray;

import java.util.List;

public final class GroupCodec {
    private GroupCodec() {
    }

    public static String[] entry(String name, String text) {
        return new String[]{name, text};
    }

    public static String encode(List entries) {
        JSONArray array = new JSONArray();
        for (Object item : entries) {
            String[] entry = (String[]) item;
            JSONArray pair = new JSONArray();
            pair.put(entry[0]);
            pair.put(entry[1]);
            array.put(pair);
        }
        return array.toString();
    }

    public static String describe(String content) {
        return null;
    }
}
