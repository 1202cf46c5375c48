/*
 * The connections page's periodic update (kind 10): while the page is resumed it asks the
 * controller for one fetch and posts itself again a second later on the controller's handler.
 * onPause and onDestroy remove it from the handler, and onResume posts it anew.
 */
package unnamed;

public final class ConnectionPollTask implements Runnable {
    public static final long INTERVAL_MS = 1_000L;

    public final NetworkActivityController host;
    public final byte kind;

    public ConnectionPollTask(NetworkActivityController host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void run() {
        NetworkActivityController host = this.host;
        if (!host.resumed) {
            return;
        }
        host.scheduleUpdate();
        host.handler.removeCallbacks(this);
        host.handler.postDelayed(this, INTERVAL_MS);
    }
}
