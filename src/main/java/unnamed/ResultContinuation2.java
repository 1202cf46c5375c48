/*
 * Continuation frame for SuspendResolver.resolve: on resume it stores the result, sets the top bit
 * of labelBits to mark a resumption, and reenters resolve with itself.
 */
package unnamed;

public final class ResultContinuation2 extends BaseContinuation {
   public ResolveState tempState;
   public Object result;
   public int labelBits;
   public String label;
   public final SuspendResolver owner;

   public ResultContinuation2(SuspendResolver owner, SuspendContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object resumeWith(Object result) {
      this.result = result;
      labelBits |= 0x80000000;
      return owner.resolve(null, null, this);
   }
}
