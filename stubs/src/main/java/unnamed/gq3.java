/*
 * Stand-in for okhttp3.OkHttpClient.Builder as HttpClientProvider fills it: a is the dispatcher,
 * g the connection specs, j, k and l the connect, read and write timeouts in milliseconds. The
 * fields start at OkHttp's defaults; HttpClientHolder hands them to a real builder.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import okhttp3.ConnectionSpec;
import okhttp3.Dispatcher;

public final class gq3 {
    public Dispatcher a = new Dispatcher();
    public List g = Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT);
    public int j = 10_000;
    public int k = 10_000;
    public int l = 10_000;
}
