/*
 * Checked exception carrying a message and, optionally, a cause.
 */
package unnamed;

public final class WrappedException extends Exception {
    public WrappedException(String string) {
        super(string);
    }

    public WrappedException(String string, Throwable throwable) {
        super(string, throwable);
    }
}
