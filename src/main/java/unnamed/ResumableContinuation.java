/*
 * Continuation frame for SuspendingHandler.handle, holding the resumed result, a label and a saved
 * callback between calls.
 */
package unnamed;

public final class ResumableContinuation extends BaseContinuation {

    public Object result;

    public int label;

    public final SuspendingHandler owner;

    public ActionCallback2 savedCallback;

    public ResumableContinuation(SuspendingHandler suspendingHandler, BaseContinuation continuation) {
        super(continuation);
        this.owner = suspendingHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before handle is re-entered with null and zero placeholder
        // arguments, with this frame as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, 0.0f, null, this);
    }
}
