/*
 * Stand-in for okhttp3.internal.platform.android.AndroidSocketAdapter as ByteKindHelper builds it
 * (a SocketAdapter of this build's name, which the real one is not): looks up the TLS extension methods of an OpenSSL socket class, failing with
 * NoSuchMethodException when the class lacks one.
 */
package unnamed;

import java.lang.reflect.Method;

public class ReflectiveSocketAdapter implements SocketAdapter {
    public final Class socketClass;
    public final Method setUseSessionTickets;
    public final Method setHostname;
    public final Method getAlpnSelectedProtocol;
    public final Method setAlpnProtocols;

    public ReflectiveSocketAdapter(Class socketClass) throws NoSuchMethodException {
        this.socketClass = socketClass;
        this.setUseSessionTickets = socketClass.getDeclaredMethod("setUseSessionTickets", boolean.class);
        this.setHostname = socketClass.getMethod("setHostname", String.class);
        this.getAlpnSelectedProtocol = socketClass.getMethod("getAlpnSelectedProtocol");
        this.setAlpnProtocols = socketClass.getMethod("setAlpnProtocols", byte[].class);
    }
}
