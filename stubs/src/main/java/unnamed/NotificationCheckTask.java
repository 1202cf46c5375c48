/*
 * Stand-in for okhttp3.ConnectionSpec.Builder as HttpClientProvider drives it: the constructor
 * copies a spec, e() sets its TLS versions and a() builds the real spec.
 */
package unnamed;

import okhttp3.ConnectionSpec;
import okhttp3.TlsVersion;

public final class NotificationCheckTask {
    private final ConnectionSpec.Builder builder;

    public NotificationCheckTask(go0 spec) {
        this.builder = new ConnectionSpec.Builder(spec.real);
    }

    public void e(qi5[] versions) {
        final TlsVersion[] real = new TlsVersion[versions.length];
        for (int i = 0; i < versions.length; i++) {
            real[i] = versions[i].real;
        }
        builder.tlsVersions(real);
    }

    public go0 a() {
        return new go0(builder.build());
    }
}
