/*
 * The overview's posted work, picked by kind. Every kind acts on one StatusPresenter. Kinds 7 and
 * 11 run on the presenter's executor and hand their results back through mainHandler; all others
 * are posted to mainHandler and touch the views directly.
 *
 * 0  first refresh, 800 ms after resume
 * 1  the core reported running: redraw the status
 * 2  a restart was requested: redraw the status
 * 3  five seconds into a restart: refresh to see whether it finished
 * 4  the core reported stopped: redraw the status
 * 5  the public IP lookup ended: show the address
 * 7  the background status check behind refreshStatus
 * 8  the network is back while in the foreground: refresh
 * 9  the core stopped and the uptime is being fetched again: redraw the status
 * 10 checkServiceAlive again (its 3 s retry)
 * 11 the background check behind checkServiceAlive during a start
 * 12 the core became running outside a restart: a fresh start shows no traffic or connections
 *    and looks up the public IP again
 * 13 redraw the status after syncState
 * 14 the foreground-only part of syncState: profile labels
 * 15 the core stopped inside a restart: freeze the timer at the stop time
 * 16 the core stopped: freeze the timer and redraw the status
 * 18 five seconds after the core's start time was synced: look up the public IP
 * 19 1.5 s after a start or stop from the tile: refresh
 */
package unnamed;

public final class ConnectionRunnable implements Runnable {
    public final StatusPresenter presenter;
    public final byte kind;

    public ConnectionRunnable(StatusPresenter presenter, byte kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void run() {
        StatusPresenter p = this.presenter;
        ConnectionState vm = p.viewModel;
        switch (kind) {
            case 0:
            case 3:
            case 8:
            case 19:
                p.refreshStatus();
                return;
            case 1:
            case 2:
            case 4:
            case 9:
            case 13:
                p.updateStatusUi();
                return;
            case 5:
                p.updateIpInfo();
                return;
            case 7:
                try {
                    ConfigInfo info = ConfigResolver.loadConfig(p.activity, true);
                    vm.coreName = info.coreName;
                    vm.modeName = info.modeName;
                    vm.ipv6Name = info.ipv6Name;
                    // A core start time means a running core; without one the core counts as
                    // stopped.
                    if (info.expirySeconds > 0) {
                        p.mainHandler.post(p::syncState);
                    } else {
                        p.mainHandler.post(p::handleStateChange);
                    }
                    p.mainHandler.post(p::updateProfileLabels);
                } finally {
                    p.refreshRunning.set(false);
                }
                return;
            case 10:
                p.checkServiceAlive();
                return;
            case 11: {
                ConfigInfo info = ConfigResolver.loadConfig(p.activity, true);
                if (info.expirySeconds > 0) {
                    p.mainHandler.post(p::syncState);
                } else {
                    // Still starting: checked again in 3 seconds.
                    p.mainHandler.postDelayed(new ConnectionRunnable(p, (byte) 10), 3000L);
                }
                return;
            }
            case 12:
                p.resetTrafficUi();
                p.clearConnectionInfo();
                p.resolvePublicIp();
                return;
            case 14:
                p.updateProfileLabels();
                return;
            case 15:
            case 16:
                p.views.setPauseTime(vm.uptimeBase);
                p.updateStatusUi();
                return;
            default:
                p.resolvePublicIp();
                return;
        }
    }
}
