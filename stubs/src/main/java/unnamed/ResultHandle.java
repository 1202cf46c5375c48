/*
 * Stand-in for a library's completer of a future (androidx.concurrent's CallbackToFutureAdapter
 * .Completer): complete sets the future's value, and future.fail sets its failure.
 */
package unnamed;

public final class ResultHandle {
    public final ResultFuture future;

    public ResultHandle(ResultFuture future) {
        this.future = future;
    }

    public final boolean complete(Object value) {
        return future.set(value);
    }
}
