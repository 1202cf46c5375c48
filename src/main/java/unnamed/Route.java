/*
 * Immutable description of one connection target: an address, the proxy used, and the resolved
 * socket address. Equality and hashing combine all three, while toString shows only the socket
 * address.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;

public final class Route {
    public final Address address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public Route(Address address, Proxy proxy, InetSocketAddress socketAddress) {
        // Only socketAddress is checked for null here.
        if (socketAddress == null) {
            throw new NullPointerException();
        }
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = socketAddress;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof Route) && ((Route) obj).address.equals(address) && ((Route) obj).proxy.equals(proxy) && Objects2.equal(((Route) obj).socketAddress, socketAddress);
    }

    public final int hashCode() {
        // Computes ((17·31 + address) · 31 + proxy) · 31 + socketAddress, with 527 standing for
        // 17·31. For example, component hashes 1, 2 and 3 give (528 · 31 + 2) · 31 + 3 = 507473.
        return ((((address.hashCode() + 527) * 31) + proxy.hashCode()) * 31) + socketAddress.hashCode();
    }

    public final String toString() {
        return "Route{" + socketAddress + "}";
    }
}
