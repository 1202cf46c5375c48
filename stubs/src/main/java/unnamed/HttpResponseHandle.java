/*
 * Stand-in for okhttp3.Response as HttpClientProvider names it: z is the status code and c() tells
 * whether it is a 2xx code.
 */
package unnamed;

import okhttp3.Response;

public final class HttpResponseHandle extends HttpResponse {
    public final int z;

    public HttpResponseHandle(Response real) {
        super(real);
        this.z = real.code();
    }

    public boolean c() {
        return isSuccessful();
    }
}
