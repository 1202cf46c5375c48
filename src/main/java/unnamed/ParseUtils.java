package unnamed;

/**
 * Number parsing with a fallback value instead of an exception.
 */
public final class ParseUtils {
    private ParseUtils() {
    }

    /** The decimal int in text, or fallback when text is null or not a valid int. */
    public static int parseVersionCode(String text, int fallback) {
        if (text == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
