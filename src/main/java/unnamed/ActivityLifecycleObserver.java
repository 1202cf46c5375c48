/*
 * Observes lifecycle events for one activity in one of two modes chosen by w. Mode 0 cancels
 * pending input events on the decor view when the activity stops. Any other mode, on destroy,
 * clears activity.x.x, calls c().a() unless a configuration change is in progress, and removes the
 * bj0 reporter from the decor view as both a posted callback and a draw listener.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class ActivityLifecycleObserver implements vu2 {
    public final byte w;
    public final rh x;

    public ActivityLifecycleObserver(rh activity, byte b) {
        this.w = b;
        this.x = activity;
    }

    @Override
    public final void c(yu2 source, ru2 event) {
        byte b = this.w;
        rh activity = this.x;
        switch (b) {
            case 0:
                if (event == ru2.ON_STOP) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        // peekDecorView returns null when no decor exists yet, so stopping never
                        // forces one to be created.
                        View decorView = window.peekDecorView();
                        if (decorView != null) {
                            decorView.cancelPendingInputEvents();
                        }
                    }
                }
                return;
            default:
                if (event == ru2.ON_DESTROY) {
                    activity.x.x = null;
                    // Skipped during configuration changes such as rotation, so a().c() runs only
                    // on a final destroy.
                    if (!activity.isChangingConfigurations()) {
                        activity.c().a();
                    }
                    bj0 reporter = activity.B;
                    Activity activity2 = reporter.z;
                    // Removed both as a posted runnable and as a draw listener, so the reporter
                    // keeps no hold on the destroyed window.
                    activity2.getWindow().getDecorView().removeCallbacks(reporter);
                    activity2.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(reporter);
                }
                return;
        }
    }
}
