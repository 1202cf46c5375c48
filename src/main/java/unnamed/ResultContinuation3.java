/*
 * Continuation that stores the resumed result and re-enters the owner's run; the sign bit set on
 * resultIndex marks the call as a resumption.
 */
package unnamed;

public final class ResultContinuation3 extends BaseContinuation {
    public final SnapshotHolder owner;
    public int resultIndex;
    public Object result;

    public ResultContinuation3(SnapshotHolder owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultIndex |= Integer.MIN_VALUE;
        return owner.run(this);
    }
}
