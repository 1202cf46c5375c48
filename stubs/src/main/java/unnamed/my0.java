/*
 * Stand-in for coil3.decode.ImageSource.Metadata, the base of the kinds of metadata an image source
 * carries (the shrunk build merged static helpers into it): X is core-ktx's String.toUri, s reads a
 * match group with a fallback, and E is Kotlin's String.toBooleanStrictOrNull with a fallback.
 */
package unnamed;

import android.net.Uri;

import java.util.regex.Matcher;

public abstract class my0 {
    public static Uri X(String value) {
        return Uri.parse(value);
    }

    /** The group's text, or fallback when the group did not take part in the match. */
    public static String s(Matcher matcher, int group, String fallback) {
        String value = matcher.group(group);
        return value != null ? value : fallback;
    }

    /** "true" or "false" exactly as written, else fallback (null included). */
    public static boolean E(String value, boolean fallback) {
        if ("true".equals(value)) {
            return true;
        }
        if ("false".equals(value)) {
            return false;
        }
        return fallback;
    }
}
