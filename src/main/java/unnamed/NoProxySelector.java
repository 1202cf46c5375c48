/*
 * Shared ProxySelector that answers every non-null URI with a one-element list of Proxy.NO_PROXY,
 * a direct connection, and ignores connection failures.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public final void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
    }

    @Override
    public final List select(URI uri) {
        // A null URI is reported through Logger4.argumentError, and null is returned if that call
        // returns.
        if (uri == null) {
            Logger4.argumentError("uri must not be null");
            return null;
        }
        return CollectionsUtil.singletonList(Proxy.NO_PROXY);
    }
}
