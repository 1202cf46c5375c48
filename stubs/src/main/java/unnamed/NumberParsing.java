/*
 * Stand-in for kotlin.text.StringsKt.toLongOrNull(String): the number, or null when the text is
 * not a valid long.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class NumberParsing {
    private NumberParsing() {
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
