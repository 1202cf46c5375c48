/*
 * The status code of one request to the core's HTTP API. code and statusCode hold the same value:
 * BackgroundTask5 reads the first, TileAction the second.
 */
package unnamed;

public final class ApiResult {
    public final int code;
    public final int statusCode;

    public ApiResult(int code) {
        this.code = code;
        this.statusCode = code;
    }
}
