/*
 * Stand-in for okhttp3.TlsVersion, with the two versions the app names.
 */
package unnamed;

import okhttp3.TlsVersion;

public final class qi5 {
    public static final qi5 TLS_1_3 = new qi5(TlsVersion.TLS_1_3);
    public static final qi5 TLS_1_2 = new qi5(TlsVersion.TLS_1_2);

    public final TlsVersion real;

    private qi5(TlsVersion real) {
        this.real = real;
    }
}
