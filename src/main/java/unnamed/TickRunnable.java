/*
 * The overview's two periodic loops, told apart by kind: 0 refreshes the core's status every three
 * seconds, 1 redraws the uptime line and samples traffic every second. Each reposts itself only
 * while the screen is in the foreground, so a paused screen lets both loops end.
 */
package unnamed;

public final class TickRunnable implements Runnable {
    public final StatusPresenter presenter;
    public final byte kind;

    public TickRunnable(StatusPresenter presenter, byte kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void run() {
        StatusPresenter p = this.presenter;
        if (!p.started) {
            return;
        }
        if (kind == 0) {
            p.refreshStatus();
            p.mainHandler.postDelayed(this, 3000L);
        } else {
            p.updateUptimeLabel();
            if (p.viewModel.running) {
                p.trafficStats.sample();
            }
            p.mainHandler.postDelayed(this, 1000L);
        }
    }
}
