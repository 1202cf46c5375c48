/*
 * Holds the state of a suspended call to SuspendOwner between suspensions (an open
 * FileInputStream, a saved object and a resume label); invokeSuspend stores the incoming result
 * and re-enters SuspendOwner.resume with this object.
 */
package unnamed;

import java.io.FileInputStream;

public final class ContinuationState2 extends BaseContinuation {
    public FileInputStream inputStream;
    public java.lang.Object continuationValue;
    public int label;
    public java.lang.Object savedObject;
    public final SuspendOwner owner;

    public ContinuationState2(SuspendOwner owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.continuationValue = result;
        // The sign bit is set on label before re-entering, while its other bits are kept.
        this.label |= Integer.MIN_VALUE;
        return SuspendOwner.resume(this.owner, this);
    }
}
