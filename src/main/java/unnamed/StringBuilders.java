/*
 * Small StringBuilder steps: concat starts a builder from several pieces, and appendPair adds a
 * looked-up label followed by its value.
 */
package unnamed;

import com.github.lanvadex.nativeutil.NativeStrings;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static void appendPair(long label, String value, StringBuilder builder) {
        builder.append(NativeStrings.getString(label)).append(value);
    }
}
