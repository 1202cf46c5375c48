/*
 * Bridges a CancellationSignal to a Continuation3 by resuming the continuation with null when
 * cancellation fires.
 */
package unnamed;

import android.os.CancellationSignal;

public final class ContinuationCancelListener implements CancellationSignal.OnCancelListener {
    public final Continuation3 continuation;

    public ContinuationCancelListener(Continuation3 continuation3) {
        continuation = continuation3;
    }

    @Override
    public final void onCancel() {
        continuation.resume(null);
    }
}
