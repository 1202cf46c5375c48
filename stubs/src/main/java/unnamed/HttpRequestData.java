/*
 * Stand-in for okhttp3.Request as HttpClientProvider names it; the same request as HttpRequest.
 */
package unnamed;

import okhttp3.Request;

public final class HttpRequestData extends HttpRequest {
    public HttpRequestData(Request real) {
        super(real);
    }
}
