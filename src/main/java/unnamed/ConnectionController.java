/*
 * Toggles cancellation of an HTTP task held in shared state. Cancelling disconnects any in-flight
 * connection, and resuming restarts the task when listeners are registered.
 */
package unnamed;

import java.net.HttpURLConnection;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ConnectionController {
    public final ContentCaptureWrapper state;
    public final Coroutine connection;

    public ConnectionController(Store searchPath, Store environment, Store terminal, ContentCaptureWrapper state, Coroutine connection) {
        this.state = state;
        this.connection = connection;
    }

    public final void setCanceled(boolean canceled) {
        ContentCaptureWrapper state = this.state;
        synchronized (state) {
            HttpTask task = (HttpTask) state.task;
            // The task lock keeps the task's cancel flag and its control handle's flag in step.
            synchronized (task.lock) {
                task.canceled = canceled;
                ControlHandle handle = task.handle;
                if (handle != null) {
                    handle.canceled = canceled;
                }
                if (canceled) {
                    // Stop a request that is still in flight
                    HttpURLConnection activeConnection = task.connection;
                    if (activeConnection != null) {
                        activeConnection.disconnect();
                    }
                }
            }
            // Resuming restarts the task only if there are listeners. Java monitors are
            // re-entrant, so the nested lock on the same state cannot deadlock.
            if (!canceled) {
                synchronized (state) {
                    if (!((CopyOnWriteArraySet) state.listeners).isEmpty()) {
                        ((HttpTask) state.task).start(0L);
                    }
                }
            }
        }
    }

}
