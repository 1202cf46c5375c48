/*
 * Supplies one shared ResultFuture that is already cancelled when it is built.
 */
package unnamed;

public final class CancelledTask extends ResultFuture {

    public static final CancelledTask instance = Waiter.isNotReady
            ? null
            : new CancelledTask();

    public CancelledTask() {
        cancel(false);
    }
}
