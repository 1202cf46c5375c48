/*
 * Stand-in for coil3.decode.ImageSource.Metadata as the base of ResourceMetadata (NavItem) and
 * ByteBufferMetadata (ByteBufferBody).
 *
 * The recovered code also calls two of the app's small text helpers under this name (R8 merged
 * them into the same class): group, a matcher's group or a fallback when it matched nothing, and
 * parseInt, a decimal number or a fallback when the text is none.
 */
package unnamed;

import java.util.regex.Matcher;

public abstract class BufferParser extends my0 {
    public static String group(Matcher matcher, int index, String fallback) {
        String value = matcher.group(index);
        return value == null ? fallback : value;
    }

    public static int parseInt(String text, int fallback) {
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
