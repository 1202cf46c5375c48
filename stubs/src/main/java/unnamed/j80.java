/*
 * Stand-in for kotlinx.coroutines.CancellableContinuation as the task await bridge drives it:
 * w(cause) cancels, g(value) resumes, handing on to the real continuation.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

public final class j80 {
    public final CancellableContinuation continuation;

    public j80(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    public final void w(Throwable cause) {
        continuation.cancel(cause);
    }

    public final void g(Object value) {
        continuation.resumeWith(value);
    }
}
