/*
 * Stand-in for okhttp3.internal.platform.android.DeferredSocketAdapter.Factory under the member
 * names ByteKindHelper gives it (the build's OkHttp names them matchesSocket and create): tells whether a socket is one it handles and makes the adapter for it.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterFactory {
    boolean isConscrypt(SSLSocket socket);

    SocketAdapter findOpenSslSocketClass(SSLSocket socket) throws NoSuchMethodException;
}
