/*
 * Runs one of three deferred actions picked by kind, which each constructor fixes. Kind 0 keeps a
 * view looking pressed while its anchor stays attached, kind 1 delivers a network result to a
 * request's callback, and kind 2 finishes a service start once the service agrees to stop. The
 * Object fields hold what the matching constructor stored, and run casts them back. startId serves
 * as a repeat counter for kind 0 and as an id for the other two.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.io.IOException;
import java.util.Map;

public final class DeferredRunnable implements Runnable {
    public final byte kind;

    public final Object target;

    public final Object payload;

    public final Object extra;

    /**
     * Not final because kind 0 increments it on each repost.
     */
    public int startId;

    public DeferredRunnable(boolean[] consumed, View anchor, View pressedView) {
        this.kind = 0;
        this.target = consumed;
        this.payload = anchor;
        this.extra = pressedView;
        this.startId = 0;
    }

    public DeferredRunnable(ServiceHolder target, int startId, Logger3 logger, Intent intent) {
        this.kind = 2;
        this.target = target;
        this.startId = startId;
        this.payload = logger;
        this.extra = intent;
    }

    public DeferredRunnable(NetworkRequestTask op1, int id, IOException b, byte[] exception, Map retryDelayMillis) {
        this.kind = 1;
        this.target = op1;
        this.startId = id;
        this.payload = b;
        this.extra = exception;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                boolean[] consumed = (boolean[]) this.target;
                View anchor = (View) this.payload;
                View pressedView = (View) this.extra;
                // Stops once the shared consumed flag is set, so whoever holds the array can
                // cancel pending runs, or once the anchor has left the view tree.
                if (consumed[0] || anchor.getParent() == null) {
                    break;
                }
                pressedView.setPressed(true);
                pressedView.setSelected(true);
                Drawable background = pressedView.getBackground();
                // Sets the background's drawable state directly to pressed, selected, enabled and
                // window-focused.
                if (background != null) {
                    background.setState(new int[]{
                            android.R.attr.state_pressed,
                            android.R.attr.state_selected,
                            android.R.attr.state_enabled,
                            android.R.attr.state_window_focused
                    });
                }
                // Re-applies the pressed state up to three more times.
                if (startId < 3) {
                    // Since startId starts at 0, the action reposts itself three times 120 ms
                    // apart, so the last run comes about 360 ms after the first.
                    startId += 1;
                    pressedView.postDelayed(this, 120L);
                }
                break;
            }

            case 1: {
                // Passes the id, the IOException and the bytes to the task's callback, which must
                // be a NetworkResultCallback or the cast fails.
                NetworkRequestTask op1 = (NetworkRequestTask) this.target;
                int id = this.startId;
                IOException b = (IOException) this.payload;
                byte[] exception = (byte[]) this.extra;
                ((NetworkResultCallback) op1.callback).onResult(id, b, exception);
                break;
            }

            default: {
                ServiceHolder target = (ServiceHolder) this.target;
                int startId = this.startId;
                Logger3 logger = (Logger3) this.payload;
                Intent intent = (Intent) this.extra;
                Service service = (Service) target.service;
                // Logging and handleIntent happen only when onStopRequested accepts this startId;
                // otherwise the run does nothing.
                if (((ServiceCallbacks) service).onStopRequested(startId)) {
                    logger.verbose.logWithValue("Local AppMeasurementService processed last upload request. StartId", startId);
                    Logger3 serviceLogger = AppMeasurement.getInstance(service, null, null, null).logger;
                    AppMeasurement.checkInitialized(serviceLogger);
                    serviceLogger.verbose.log("Completed wakeful intent.");
                    ((ServiceCallbacks) service).handleIntent(intent);
                }
                break;
            }
        }
    }
}
