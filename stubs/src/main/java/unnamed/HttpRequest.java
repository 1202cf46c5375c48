/*
 * Stand-in for okhttp3.Request: holds the real request that RequestBuilder built.
 */
package unnamed;

import okhttp3.Request;

public class HttpRequest {
    public final Request real;

    public HttpRequest(Request real) {
        this.real = real;
    }
}
