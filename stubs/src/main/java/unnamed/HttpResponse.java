/*
 * Stand-in for okhttp3.Response: body is the real response body (null when there is none),
 * isSuccessful and close hand on to the real response.
 */
package unnamed;

import java.io.Closeable;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpResponse implements Closeable {
    public final Response real;
    public final ResponseBody body;

    public HttpResponse(Response real) {
        this.real = real;
        this.body = real.body();
    }

    public boolean isSuccessful() {
        return real.isSuccessful();
    }

    @Override
    public void close() {
        real.close();
    }
}
