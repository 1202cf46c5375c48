/*
 * Stores the value it is resumed with, sets the top bit of state, and re-enters the owner's
 * execute, passing itself and zero for both longs.
 * Continuation that stores each resumed result, sets the sign bit of labelState to mark a
 * resumption, and re-enters owner.b with 0, null and itself.
 * (Two continuations of the shrunk build under one name; the owner given picks which.)
 */
package unnamed;

public final class SuspendContinuation extends BaseContinuation {
   public Object result;
   public int state;
   public long position;
   public final SuspendFunction owner;
   public int labelState;
   public long savedLong;
   public final SuspendFunction2 owner2;

   public SuspendContinuation(SuspendFunction owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
      this.owner2 = null;
   }

   public SuspendContinuation(SuspendFunction2 owner, BaseContinuation completion) {
      super(completion);
      this.owner = null;
      this.owner2 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      if (this.owner2 != null) {
         this.labelState |= Integer.MIN_VALUE;
         return this.owner2.b(0L, null, this);
      }
      this.state |= Integer.MIN_VALUE;
      return this.owner.execute(0L, 0L, this);
   }
}
