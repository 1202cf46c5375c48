/*
 * Stand-in for androidx.media3.common.MimeTypes.normalizeMimeType under the name the recovered
 * code calls: hands the call on to it.
 */
package unnamed;

import androidx.media3.common.MimeTypes;

public final class MimeTypeUtil {
    private MimeTypeUtil() {
    }

    public static String normalize(String mimeType) {
        return MimeTypes.normalizeMimeType(mimeType);
    }
}
