/*
 * Carries an IOException inside an unchecked exception, so it can pass through code that does not
 * declare IOException.
 */
package unnamed;

import java.io.IOException;

public final class IoRuntimeException extends RuntimeException {
    /**
     * Starts equal to ioException, but unlike it this field can be reassigned.
     */
    public IOException pendingCause;
    public final IOException ioException;

    public IoRuntimeException(IOException exception) {
        super(exception);
        this.ioException = exception;
        this.pendingCause = exception;
    }
}
