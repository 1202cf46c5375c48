/* Stand-in for a callback queued in a kotlinx.coroutines waiter list (see Collector): the callback to run. */
package unnamed;

public class QueuedCallback {
    public final ActionCallback2 callback;

    public QueuedCallback(ActionCallback2 callback) {
        this.callback = callback;
    }
}
