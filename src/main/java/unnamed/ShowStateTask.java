/*
 * Carries one tile decision. Kind 0 runs on the main thread with the core's state: a running core
 * gets its node label refreshed (TileAction 5, on the service's pool), a stopped one the off label
 * (TileAction 2). Kind 1 runs on the pool after a tap: start the core when connect is set, stop it
 * otherwise.
 */
package unnamed;

import com.github.lanvadex.service.SurfingTileService;

public final class ShowStateTask implements Runnable {
    public final SurfingTileService service;
    public final boolean connect;
    public final byte kind;

    public ShowStateTask(SurfingTileService service, boolean connect, byte kind) {
        this.service = service;
        this.connect = connect;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            if (connect) {
                service.executor.execute(new TileAction(service, (byte) 5));
            } else {
                new TileAction(service, (byte) 2).run();
            }
        } else if (connect) {
            service.connect(true);
        } else {
            service.fetchStatus();
        }
    }
}
