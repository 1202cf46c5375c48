/*
 * A deferred step of a page controller, chosen by kind. Kind 2 on the web panel runs after a page
 * has finished loading and its scripts have run: the padding is reset once more, now that the
 * page has laid itself out.
 */
package unnamed;

public final class ControllerTask implements Runnable {
    public final Object target;
    public final byte kind;

    public ControllerTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.target instanceof DashboardController) {
            ((DashboardController) this.target).resetWebViewPadding();
        }
    }
}
