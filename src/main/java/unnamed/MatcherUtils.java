/*
 * Reading the groups of a regex match that found something.
 */
package unnamed;

import java.util.regex.Matcher;

public final class MatcherUtils {
    private MatcherUtils() {
    }

    /**
     * The text group index captured in matcher's last match, or defaultValue when that group took
     * no part in it.
     */
    public static String getGroup(Matcher matcher, int index, String defaultValue) {
        String value = matcher.group(index);
        return value != null ? value : defaultValue;
    }

    /** value read as a boolean ("true" in any case), or defaultValue when there is none. */
    public static boolean parseBoolean(String value, boolean defaultValue) {
        return value != null ? Boolean.parseBoolean(value) : defaultValue;
    }
}
