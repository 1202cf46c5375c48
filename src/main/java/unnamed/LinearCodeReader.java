/*
 * Work queued by the overview's buttons, picked by kind. Kind 18 is the reload-config button: the
 * core's config is read again, the core, mode and IPv6 names on the view model follow it, and the
 * callback resyncs the screen on the main thread.
 */
package unnamed;

public final class LinearCodeReader implements Runnable {
    public final TileServiceStarter service;
    public final MultiAdapter callback;
    public final byte kind;

    public LinearCodeReader(TileServiceStarter service, MultiAdapter callback, byte kind) {
        this.service = service;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ConfigInfo info = ConfigResolver.loadConfig(service.activity, true);
        ConnectionState state = service.tileState;
        if (info != null) {
            state.coreName = info.coreName;
            state.modeName = info.modeName;
            state.ipv6Name = info.ipv6Name;
        }
        service.mainHandler.post(callback::resync);
    }
}
