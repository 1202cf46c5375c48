/*
 * The answer of one request to the core's HTTP API: the status code (-1 when no answer arrived)
 * and the response body, null when there was none.
 */
package unnamed;

public final class HttpResult {
    public final int code;
    public final String body;

    public HttpResult(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
