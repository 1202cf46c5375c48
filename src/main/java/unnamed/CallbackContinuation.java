/*
 * Continuation state for PendingCall.await that keeps the resumed result and state and then calls
 * await again with itself to continue.
 */
package unnamed;

public final class CallbackContinuation extends BaseContinuation {
   public Object result;
   public final PendingCall owner;
   public int state;

   public CallbackContinuation(PendingCall owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the high bit of the state to mark a resumed call.
      this.state |= Integer.MIN_VALUE;
      return this.owner.await(null, this);
   }
}
