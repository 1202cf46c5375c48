/*
 * Stand-in for okhttp3.OkHttpClient as HttpClientProvider names it, built from gq3 (the
 * OkHttpClient.Builder stand-in): its dispatcher, connection specs and connect, read and write
 * timeouts go to a real OkHttpClient.Builder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;

public final class HttpClientHolder extends HttpClient {
    public HttpClientHolder(gq3 builder) {
        super(toRealBuilder(builder));
    }

    private static OkHttpClient.Builder toRealBuilder(gq3 builder) {
        final List<ConnectionSpec> specs = new ArrayList<>();
        for (Object spec : builder.g) {
            specs.add((ConnectionSpec) spec);
        }
        return new OkHttpClient.Builder()
                .dispatcher(builder.a)
                .connectionSpecs(specs)
                .connectTimeout(builder.j, TimeUnit.MILLISECONDS)
                .readTimeout(builder.k, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.l, TimeUnit.MILLISECONDS);
    }
}
