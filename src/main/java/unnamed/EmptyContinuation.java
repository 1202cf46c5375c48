/*
 * Provides two fixed Continuation behaviours chosen by a kind byte. COMPLETED rejects every resume
 * and every context request with IllegalStateException. IGNORING accepts and drops every result
 * and reports DefaultValue.INSTANCE as its context.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class EmptyContinuation implements Continuation {
    public static final EmptyContinuation COMPLETED = new EmptyContinuation((byte)0);
    public static final EmptyContinuation IGNORING = new EmptyContinuation((byte)1);
    public final byte kind;

    private final void ignore(Object value) {
    }

    /**
     * A kind of 0 throws, and any other kind returns without reading the result.
     */
    public final void resumeWith(Object result) {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return;
        }
    }

    public final CoroutineContext getContext() {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return DefaultValue.INSTANCE;
        }
    }

    /**
     * Only the completed kind returns its fixed message. The others use Object's default text.
     */
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "This continuation is already complete";
            default:
                return super.toString();
        }
    }

    public EmptyContinuation(byte kind) {
        this.kind = kind;
    }
}
