/*
 * Stand-in for okhttp3.OkHttpClient as HttpClientProvider names it, built from a real
 * OkHttpClient.Builder.
 */
package unnamed;

import okhttp3.OkHttpClient;

public final class HttpClientHolder extends HttpClient {
    public HttpClientHolder(OkHttpClient.Builder builder) {
        super(builder);
    }
}
