/*
 * A runnable that performs one of three actions on a ServerTimeSync, chosen by the byte given at
 * construction.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RefreshTask implements Runnable {
    public final byte action;
    public final ServerTimeSync sync;

    public RefreshTask(ServerTimeSync serverTimeSync, byte b) {
        this.action = b;
        this.sync = serverTimeSync;
    }

    @Override
    public final void run() {
        ServerTimeSync serverTimeSync = this.sync;
        switch (this.action) {
            // Action 0 loads the config with the flag true. A positive expirySeconds posts an
            // ExpiryTask with that value to the sync's handler; zero or a negative value schedules
            // nothing.
            case 0:
                AtomicBoolean atomicBoolean = serverTimeSync.inFlight;
                try {
                    long j = ConfigResolver.loadConfig(serverTimeSync.appContext, true).expirySeconds;
                    if (j > 0) {
                        serverTimeSync.handler.post(new ExpiryTask((byte) 0, j, serverTimeSync));
                        return;
                    }
                    return;
                } finally {
                    // inFlight is cleared in finally, whether the load returns or throws.
                    atomicBoolean.set(false);
                }
            // Action 1 resets the traffic UI and then updates the uptime label, while any other
            // action only updates the label. Both do nothing when no listener is set.
            case 1: {
                RestartTask controllerRef = serverTimeSync.listener;
                if (controllerRef != null) {
                    StatusPresenter controller = (StatusPresenter) controllerRef.target;
                    controller.resetTrafficUi();
                    controller.updateUptimeLabel();
                }
                return;
            }
            default: {
                RestartTask controllerRef = serverTimeSync.listener;
                if (controllerRef != null) {
                    ((StatusPresenter) controllerRef.target).updateUptimeLabel();
                }
                return;
            }
        }
    }
}
