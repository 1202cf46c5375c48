/*
 * Stand-in for androidx.compose.runtime.Recomposer as the recovered code reaches its internals:
 * the state lock, the failure it closed with and its state flow (a WorkerState). release is
 * cancel: the recomposer is shut down.
 */
package unnamed;

public class DataRequest {
    public final Object lock = new Object();
    public Throwable failure;
    public final FlowCollector2 state = new FlowCollector2(WorkerState.Inactive);

    public void release() {
        synchronized (lock) {
            state.update(null, WorkerState.ShutDown);
        }
    }
}
