package unnamed;

import com.github.lanvadex.nativeutil.NativeStrings;

/**
 * Small StringBuilder steps shared by the report, message and toString builders: start a builder
 * from several pieces, add a looked-up label before a value, and finish with a number and a
 * closing text.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** A new builder holding the pieces one after another. */
    public static StringBuilder concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** Appends the label looked up for id, then the value. */
    public static void appendPair(long id, String value, StringBuilder builder) {
        builder.append(NativeStrings.getString(id)).append(value);
    }

    /** Appends the number and then the closing text, and returns the whole text. */
    public static String appendAndBuild(long value, String close, StringBuilder builder) {
        return builder.append(value).append(close).toString();
    }
}
