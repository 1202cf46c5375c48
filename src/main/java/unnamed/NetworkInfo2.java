/*
 * Talks to the core's HTTP API and reads the network state the shell commands need. Callers pass
 * the whole address of an API resource. fetch returns the body of a successful GET, or null on
 * any failure; request sends a body with a method and returns the status code, letting request
 * errors reach the caller.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;

import java.io.IOException;

import okhttp3.RequestBody;

public class NetworkInfo2 {
    /** Request options read by callers before a request; none are defined, so it stays 0. */
    public static int flags;

    protected NetworkInfo2() {
    }

    /**
     * GETs the address. A slow request waits without a read timeout (large answers such as the
     * proxy list); others give up after 5 s.
     */
    public static String fetch(Context context, String url, boolean slow) {
        try {
            RequestBuilder builder = new RequestBuilder((byte) 14);
            builder.url(url);
            HttpClient client = slow ? HttpClientProvider.getNoTimeoutClient() : HttpClientProvider.getShortClient();
            try (HttpResponse response = new CancellableTask(client, builder.build()).execute()) {
                return response.isSuccessful() && response.body != null ? response.body.string() : null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    /** Sends body (no body when null) with the method and returns the answer's status code. */
    public static ApiResult request(Context context, String url, String method, String body) throws IOException {
        RequestBuilder builder = new RequestBuilder((byte) 14);
        builder.url(url);
        builder.method(method, body == null ? null : RequestBody.create(body, null));
        try (HttpResponse response = new CancellableTask(HttpClientProvider.getShortClient(), builder.build()).execute()) {
            return new ApiResult(response.real.code());
        }
    }

    /** The name of the active network's interface, or "" when there is none. */
    public static String getInterfaceName(Context context) {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        Network network = manager == null ? null : manager.getActiveNetwork();
        LinkProperties properties = network == null ? null : manager.getLinkProperties(network);
        String name = properties == null ? null : properties.getInterfaceName();
        return name == null ? "" : name;
    }
}
