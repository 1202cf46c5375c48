/*
 * Stand-in for okhttp3's RealCall as HttpClientProvider names it; execute() executes the call.
 */
package unnamed;

import java.io.IOException;

public final class RealCall extends CancellableTask {
    public RealCall(HttpClientHolder client, HttpRequestData request) {
        super(client, request);
    }

    public HttpResponseHandle execute() throws IOException {
        return new HttpResponseHandle(call.execute());
    }
}
