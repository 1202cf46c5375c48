/*
 * An exception that carries only a message, passed to BaseException.
 */
package unnamed;

public class MessageException extends BaseException {
    public MessageException(String message) {
        super(message);
    }
}
