/*
 * Stand-in for the shrunk build's merged static helpers under this name: s reads a match group
 * with a fallback, and E is Kotlin's String.toBooleanStrictOrNull with a fallback.
 */
package unnamed;

import java.util.regex.Matcher;

public abstract class my0 {
    /** The group's text, or fallback when the group did not take part in the match. */
    public static String s(Matcher matcher, int group, String fallback) {
        String value = matcher.group(group);
        return value != null ? value : fallback;
    }

    /** "true" or "false" exactly as written, else fallback (null included). */
    public static boolean E(String value, boolean fallback) {
        if ("true".equals(value)) {
            return true;
        }
        if ("false".equals(value)) {
            return false;
        }
        return fallback;
    }
}
