/*
 * Whether this device can show a WebView: without an installed WebView provider the web panel
 * can't open, so its card shows a message instead.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

public final class WebViewSupport {
    private WebViewSupport() {
    }

    /** True when no WebView package is installed or enabled; asking may itself fail then. */
    public static boolean isUnavailable(Context context) {
        try {
            return WebView.getCurrentWebViewPackage() == null;
        } catch (RuntimeException e) {
            return true;
        }
    }
}
