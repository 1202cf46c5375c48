/* Stand-in for kotlinx.coroutines.DisposableHandle as a pending task is held: cancel stops it. */
package unnamed;

public interface CancelHandle {
    void cancel();
}
