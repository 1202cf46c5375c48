/*
 * Stand-in for media3's HandlerWrapper (androidx.media3.common.util.HandlerWrapper, as its
 * SystemHandlerWrapper): a Handler and posting to it.
 */
package unnamed;

import android.os.Handler;

public class ViewBinder {
    public final Handler handler;

    public ViewBinder(Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
