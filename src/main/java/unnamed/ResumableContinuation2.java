/*
 * Continuation used by SuspendTask.execute. Its fields hold the state kept across suspension
 * points, and resuming stores the result and re-enters execute with this same object.
 */
package unnamed;

public final class ResumableContinuation2 extends fr0 {
    public Object pending;
    public Object current;
    public TaskState state;
    public int label;
    public final SuspendTask owner;
    public SuspendTask target;
    public Object result;

    public ResumableContinuation2(SuspendTask task, fr0 completion) {
        super(completion);
        this.owner = task;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call for the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
