/*
 * Stand-in for Firebase's HttpURLConnection request (Firebase is not in the build): the opened
 * connection with its method, headers and body, the reader for the answer and the executor the
 * request runs on. No caller in the tree sends it.
 */
package unnamed;

import java.net.HttpURLConnection;
import java.util.concurrent.Executor;

public final class ConnectionRequest {
    public final HttpURLConnection connection;
    public final String method;
    public final HeaderMap headers;
    public final SeekableReader body;
    public final ByteReader reader;
    public final Executor executor;

    public ConnectionRequest(HttpURLConnection connection, String method, HeaderMap headers, SeekableReader body,
            ByteReader reader, Executor executor) {
        this.connection = connection;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.reader = reader;
        this.executor = executor;
    }
}
