/*
 * Stand-in for media3's BackgroundThreadStateHandler (a media3 internal) as the audio session id
 * goes through it: a state kept on a background thread (state) and mirrored on the player's
 * thread (current). An update counts as pending (pendingOperations) from the moment it is asked
 * for on the player's thread until the background result comes back (RefreshAdapter kind 0);
 * while updates are pending the player's side keeps the value it set itself (apply). handlerWrapper
 * and binder are the player's thread's handler, under the two names the callers use.
 */
package unnamed;

import java.util.Objects;
import java.util.function.Consumer;

public class AudioSessionState {
    public final ViewBinder background;
    public final Object handlerWrapper;
    public final Object binder;
    public final Consumer<Object> listener;
    public Object state;
    public Object current;
    public int pendingOperations;

    public AudioSessionState(ViewBinder background, ViewBinder foreground, Object initial, Consumer<Object> listener) {
        this.background = background;
        this.handlerWrapper = foreground;
        this.binder = foreground;
        this.listener = listener;
        this.state = initial;
        this.current = initial;
    }

    public void enqueue(Runnable task) {
        background.post(task);
    }

    /**
     * Sets the player's side; the listener hears of a change.
     */
    public void apply(Object value) {
        if (!Objects.equals(current, value)) {
            current = value;
            if (listener != null) {
                listener.accept(value);
            }
        }
    }

    /**
     * A background result on the player's thread: the last of the pending updates sets it.
     */
    public void onBackgroundResult(Object value) {
        pendingOperations--;
        if (pendingOperations == 0) {
            apply(value);
        }
    }
}
