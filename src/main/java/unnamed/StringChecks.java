/*
 * Text checks used before requests and when reading addresses.
 */
package unnamed;

import okhttp3.HttpUrl;

public final class StringChecks {
    private StringChecks() {
    }

    /** Whether the text is an http or https address that a request can be built from. */
    public static boolean isValidUrl(String url) {
        return url != null && HttpUrl.parse(url) != null;
    }

    /**
     * Parses the decimal number that starts at offset and runs to the end of the text; throws
     * NumberFormatException when that part is not one.
     */
    public static int parseInt(String text, int offset) {
        return Integer.parseInt(text.substring(offset));
    }

    /** Whether two texts are equal ignoring case; two nulls match. */
    public static boolean matches(String text, String other) {
        return text == null ? other == null : text.equalsIgnoreCase(other);
    }
}
