/*
 * Continuation frame for a suspending call on target: each resume stores the result, sets the sign
 * bit of stateBits and re-enters target.execute with this frame.
 */
package unnamed;

public final class SuspendContinuation2 extends BaseContinuation {
   public Object resultValue;
   public int stateBits;
   public Coroutine delegate;
   public SuspendState stateHolder;
   public final Coroutine target;

   public SuspendContinuation2(Coroutine coroutine, BaseContinuation continuation) {
      super(continuation);
      this.target = coroutine;
   }

   @Override
   public final Object invokeStep(Object result) {
      this.resultValue = result;
      // OR-ing in Integer.MIN_VALUE sets only the top bit and leaves the lower state bits
      // unchanged.
      this.stateBits |= Integer.MIN_VALUE;
      return this.target.execute(this);
   }
}
