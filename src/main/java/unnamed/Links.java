/*
 * Reads a link typed or stored as text: parse gives its Uri, or null for empty text and for text
 * without a scheme, which no activity could open.
 */
package unnamed;

import android.net.Uri;

public final class Links {
    private Links() {
    }

    public static Uri parse(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        if (trimmed.isEmpty()) {
            return null;
        }
        Uri uri = Uri.parse(trimmed);
        String scheme = uri.getScheme();
        return scheme == null || scheme.isEmpty() ? null : uri;
    }
}
