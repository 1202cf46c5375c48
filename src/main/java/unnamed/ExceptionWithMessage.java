/*
 * Exception with an optional message that adds nothing to BaseException.
 */
package unnamed;

public final class ExceptionWithMessage extends BaseException {
   public ExceptionWithMessage() {
   }

   public ExceptionWithMessage(String message) {
      super(message);
   }
}
