/*
 * Small parsing helpers.
 */
package unnamed;

public final class CommonUtils {
    private CommonUtils() {
    }

    /** The integer in text (surrounding spaces allowed), or defaultValue when it isn't one. */
    public static int parseVersion(String text, int defaultValue) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
