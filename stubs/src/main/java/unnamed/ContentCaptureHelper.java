/*
 * Stand-in for Compose's content capture shim (androidx.compose.ui.platform's ViewCompatShims) as
 * the content capture session lookup calls it on API 30 and above: h makes a view whose content
 * capture importance is still automatic important for content capture, through the real
 * ViewCompat.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ContentCaptureHelper {
    private ContentCaptureHelper() {
    }

    public static void h(View view) {
        if (ViewCompat.getImportantForContentCapture(view) == ViewCompat.IMPORTANT_FOR_CONTENT_CAPTURE_AUTO) {
            ViewCompat.setImportantForContentCapture(view, ViewCompat.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
        }
    }
}
