/*
 * Continuation state for FileSaver.save that keeps the resumed result and two output streams
 * across suspension, and re-enters save when resumed.
 */
package unnamed;

import java.io.FileOutputStream;

public final class ResultContinuation extends BaseContinuation {
   public final FileSaver delegate;
   public Object result;
   public int state;
   public FileOutputStream streamA;
   public FileOutputStream streamB;

   public ResultContinuation(FileSaver delegate, BaseContinuation completion) {
      super(completion);
      this.delegate = delegate;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the high bit of the state to mark a resumed call.
      this.state |= Integer.MIN_VALUE;
      // Handing this continuation back lets save read the flagged state and the stored result to
      // continue from its saved point.
      return this.delegate.save(null, this);
   }
}
