/*
 * Continuation that stores each resumed result, sets the sign bit of labelState to mark a
 * resumption, and re-enters owner.b with 0, null and itself.
 */
package unnamed;

public final class SuspendContinuation extends BaseContinuation {
    public Object result;
    public int labelState;
    public long savedLong;
    public final SuspendFunction2 owner;

    public SuspendContinuation(SuspendFunction2 owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.b(0L, null, this);
    }
}
