/*
 * Sends a back press to one of several targets chosen by the mode byte, casting the stored target
 * to the matching type. Only the UpdateController constructor starts the callback disabled; the
 * other constructor starts it enabled.
 */
package unnamed;

import android.webkit.WebView;

import com.github.lanvadex.nativeutil.NativeStrings;
import com.github.lanvadex.ui.MainActivity;

public final class BackPressHandler extends BackPressCallback {
    public final byte mode;
    public final Object target;

    public BackPressHandler(UpdateController updateController) {
        super(false);
        this.mode = 2;
        this.target = updateController;
    }

    public BackPressHandler(Object obj, byte b) {
        super(true);
        this.mode = b;
        this.target = obj;
    }

    @Override
    public final void onBackPressed() {
        String str;
        byte b = this.mode;
        if (b == 0) {
            ((ConfigEditorController) this.target).handleExit();
        } else if (b == 1) {
            DashboardController dashboard = (DashboardController) this.target;
            WebView webView = dashboard.webView;
            if (webView != null) {
                str = webView.getUrl();
            } else {
                str = null;
            }
            // Offline mode, or a URL with the given prefix, closes the activity at once without
            // checking web history.
            if (dashboard.offlineMode || (str != null && str.startsWith(NativeStrings.getString(3865544747279269113L)))) {
                dashboard.activity.finish();
                return;
            }
            WebView webView2 = dashboard.webView;
            // Otherwise web history is used first; with none left, the activity finishes if
            // canFinish allows it, and goHome is called if not.
            if (webView2 == null || !webView2.canGoBack()) {
                if (dashboard.canFinish()) {
                    dashboard.activity.finish();
                } else {
                    dashboard.goHome();
                }
            } else {
                dashboard.webView.goBack();
            }
        } else if (b == 2) {
            UpdateController controller = (UpdateController) this.target;
            // Pending work runs before backCallback.enabled is read, so the choice below is made
            // after that call.
            controller.executePending(true);
            // When backCallback is disabled, the press is passed on to the owner's dispatcher
            // instead of popping the back stack.
            if (controller.backCallback.enabled) {
                controller.popBackStack();
            } else {
                controller.dispatcherOwner.getDispatcher().onBackPressed();
            }
        } else if (b == 3) {
            ((MainActivity) this.target).finish();
        } else if (b == 4) {
            ((TaskRunnable2) this.target).run();
        } else {
            ((PlaylistUpdateTask) this.target).onBack();
        }
    }
}
