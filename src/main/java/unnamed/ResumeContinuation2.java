/*
 * Continuation that saves the resumed result, sets the high bit of label, and re-enters outer.run
 * with itself, passing null, 0.0f and null as the other arguments.
 */
package unnamed;

public final class ResumeContinuation2 extends BaseContinuation {
    public int label;
    public Object result;
    public final SuspendingOperation outer;

    public ResumeContinuation2(SuspendingOperation operation, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.outer = operation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = Integer.MIN_VALUE | this.label;
        return this.outer.run(null, 0.0f, null, this);
    }
}
