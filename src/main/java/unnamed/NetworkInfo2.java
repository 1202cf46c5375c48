/*
 * Talks to the core's HTTP API and reads the network state. Callers pass the whole address of an
 * API resource. The fetch calls return the body of a successful GET, or null on any failure;
 * request sends a body with a method and returns the status code, letting request errors reach the
 * caller; send deletes a resource and reports whether the core agreed.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.io.IOException;

import okhttp3.RequestBody;

public class NetworkInfo2 {
    /** Request options read by callers before a request; none are defined, so it stays 0. */
    public static int flags;

    protected NetworkInfo2() {
    }

    /** A GET request for the address. */
    public static HttpRequest buildRequest(Context context, String url) {
        RequestBuilder builder = new RequestBuilder((byte) 14);
        builder.url(url);
        return builder.build();
    }

    /**
     * GETs the address. A slow request waits without a read timeout (large answers such as the
     * proxy list); others give up after 5 s.
     */
    public static String fetch(Context context, String url, boolean slow) {
        try {
            HttpClient client = slow ? HttpClientProvider.getNoTimeoutClient() : HttpClientProvider.getShortClient();
            try (HttpResponse response = new CancellableTask(client, buildRequest(context, url)).execute()) {
                return response.isSuccessful() && response.body != null ? response.body.string() : null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    public static String fetchString(Context context, String url, boolean slow) {
        return fetch(context, url, slow);
    }

    public static String fetchText(Context context, String url, boolean slow) {
        return fetch(context, url, slow);
    }

    public static String request(Context context, String url, boolean slow) {
        return fetch(context, url, slow);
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

    /** DELETEs the address; true when the core answered with a 2xx code, false otherwise. */
    public static boolean send(Context context, String url) {
        try {
            return request(context, url, "DELETE", null).code / 100 == 2;
        } catch (Exception e) {
            return false;
        }
    }

    /** Whether the device has a network that reaches the internet. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        Network network = manager == null ? null : manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isAvailable(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isReachable(Context context) {
        return isNetworkAvailable(context);
    }

    /** The name of the active network's interface, or "" when there is none. */
    public static String getInterfaceName(Context context) {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        Network network = manager == null ? null : manager.getActiveNetwork();
        LinkProperties properties = network == null ? null : manager.getLinkProperties(network);
        String name = properties == null ? null : properties.getInterfaceName();
        return name == null ? "" : name;
    }

    /**
     * The folder prefix of the core's shell commands, the one ShellRunner puts before a binary's
     * name. The callers pass false and take the plain prefix.
     */
    public static String getPrefix(boolean quoted) {
        return ShellRunner.prefixPath("");
    }

    /** Whether the core runs: the last config read found its start time. */
    public static boolean isServiceRunning(Context context) {
        return ConfigResolver.currentConfig.expirySeconds > 0;
    }
}
