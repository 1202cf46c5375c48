/*
 * Stand-in for okhttp3.OkHttpClient as the app's callers name it: a real OkHttp client, built from
 * a real OkHttpClient.Builder.
 */
package unnamed;

import okhttp3.OkHttpClient;

public class HttpClient extends OkHttpClient {
    public HttpClient(OkHttpClient.Builder builder) {
        super(builder);
    }
}
