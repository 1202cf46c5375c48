/*
 * Stand-in for kotlin.text.StringsKt.startsWith(String, String) under the shrunk name h0: whether
 * the text starts with the prefix, boxed.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringExtensions {
    private StringExtensions() {
    }

    public static Boolean h0(String text, String prefix) {
        return Boolean.valueOf(StringsKt.startsWith(text, prefix, false));
    }
}
