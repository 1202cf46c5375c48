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
}
