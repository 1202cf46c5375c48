/*
 * Stand-in for okhttp3.ConnectionSpec: wraps a real spec. e is MODERN_TLS and f is CLEARTEXT, the
 * two specs OkHttp offers by default.
 */
package unnamed;

import okhttp3.ConnectionSpec;

public final class go0 {
    public static final go0 e = new go0(ConnectionSpec.MODERN_TLS);
    public static final go0 f = new go0(ConnectionSpec.CLEARTEXT);

    public final ConnectionSpec real;

    public go0(ConnectionSpec real) {
        this.real = real;
    }
}
