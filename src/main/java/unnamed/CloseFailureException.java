/*
 * Attached as a suppressed exception to an error when closing resources failed too; carries the
 * close result.
 */
package unnamed;

public final class CloseFailureException extends Exception {
    public final CloseResult result;

    public CloseFailureException(CloseResult result) {
        this.result = result;
    }
}
