/*
 * Small StringBuilder steps: concat starts a builder from several pieces, appendPair adds a
 * looked-up label followed by its value, and appendAndBuild ends with a number and a closing text.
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

    public static String appendAndBuild(long value, String close, StringBuilder builder) {
        return builder.append(value).append(close).toString();
    }
}
