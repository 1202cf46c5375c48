/*
 * String joining steps.
 */
package unnamed;

public final class TextUtil {
    private TextUtil() {
    }

    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** Appends a separator and the last piece, and returns the text. */
    public static String finish(StringBuilder builder, String separator, String last) {
        return builder.append(separator).append(last).toString();
    }

    /** Whether text starts with prefix, letter case ignored when ignoreCase is set. */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.startsWith(prefix);
        }
        return text.regionMatches(true, 0, prefix, 0, prefix.length());
    }
}
