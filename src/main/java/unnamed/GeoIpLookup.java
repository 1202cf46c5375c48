package unnamed;

import android.os.Handler;

/**
 * A public address lookup (ProxyTaskRunner kind 1): the address and place it finds go into the
 * shared connection state, and the caller's task is then posted to this handler.
 */
public final class GeoIpLookup {
    public final ConnectionState state;
    public final Handler handler;

    public GeoIpLookup(ConnectionState state, Handler handler) {
        this.state = state;
        this.handler = handler;
    }
}
