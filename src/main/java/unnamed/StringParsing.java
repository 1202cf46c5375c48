/*
 * Number and match-group reading for command output.
 */
package unnamed;

import java.util.regex.Matcher;

public final class StringParsing {
    private StringParsing() {
    }

    /** The decimal int from beginIndex on; throws NumberFormatException when there is none. */
    public static int parseInt(String text, int beginIndex) {
        return Integer.parseInt(text.substring(beginIndex));
    }

    /** The group's text, or fallback when the group did not take part in the match. */
    public static String groupOrDefault(Matcher matcher, int group, String fallback) {
        String value = matcher.group(group);
        return value != null ? value : fallback;
    }
}
