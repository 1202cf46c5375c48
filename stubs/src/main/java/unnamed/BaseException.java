/*
 * Stand-in for the library exception base class that ExceptionWithMessage and MessageException
 * extend. They call only the empty and the message constructors, which hand on to Exception.
 */
package unnamed;

public class BaseException extends Exception {
    public BaseException() {
    }

    public BaseException(String message) {
        super(message);
    }
}
