/*
 * Stores the value it is resumed with, sets the top bit of state, and re-enters the owner's
 * execute, passing itself and zero for both longs.
 */
package unnamed;

public final class SuspendContinuation extends BaseContinuation {
   public Object result;
   public int state;
   public long position;
   public final SuspendFunction owner;

   public SuspendContinuation(SuspendFunction owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.execute(0L, 0L, this);
   }
}
