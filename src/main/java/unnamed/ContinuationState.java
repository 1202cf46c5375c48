/*
 * Holds the state of a suspended SuspendingTask run; on resume it stores the result, sets the sign
 * bit of label, and calls the task's run again with this state.
 */
package unnamed;

public final class ContinuationState extends BaseContinuation {
    public Object result;
    public int label;
    public ScopeRef scope;
    public final SuspendingTask owner;

    public ContinuationState(SuspendingTask task, BaseContinuation completion) {
        super(completion);
        this.owner = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
