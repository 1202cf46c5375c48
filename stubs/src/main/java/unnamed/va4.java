/*
 * Stand-in for okhttp3's RealCall as HttpClientProvider names it; d() executes the call.
 */
package unnamed;

import java.io.IOException;

public final class va4 extends CancellableTask {
    public va4(HttpClientHolder client, HttpRequestData request) {
        super(client, request);
    }

    public HttpResponseHandle d() throws IOException {
        return new HttpResponseHandle(call.execute());
    }
}
