/*
 * Stand-in for okhttp3's RealCall: one call of a client with a request. execute runs it on the
 * caller's thread and cancel stops it from another thread.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Call;

public class CancellableTask {
    protected final Call call;

    public CancellableTask(HttpClient client, HttpRequest request) {
        this.call = client.newCall(request.real);
    }

    public HttpResponse execute() throws IOException {
        return new HttpResponse(call.execute());
    }

    public void cancel() {
        call.cancel();
    }
}
