/*
 * Holds the state of a suspended SuspendingLoader.load call across its suspension points.
 */
package unnamed;

public final class ResumeContinuation extends BaseContinuation {
    public Object result;
    public LoadEntry firstEntry;
    public WrapperAdapter adapter;
    public LoadState state;
    public LoadEntry secondEntry;
    public int label;
    public final SuspendingLoader loader;

    public ResumeContinuation(SuspendingLoader suspendingLoader, BaseContinuation fr) {
        super(fr);
        this.loader = suspendingLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags a resumption. load is re-entered with null arguments
        // because its state lives in this object.
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(null, null, null, this);
    }
}
