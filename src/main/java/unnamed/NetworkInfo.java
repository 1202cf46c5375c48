/*
 * The core API client under the name TileAction uses: NetworkInfo2 with the calls the tile's jobs
 * make. isEnabled is the root check that the tile's state refresh needs besides the core's answer.
 */
package unnamed;

import com.github.lanvadex.nativeutil.NativeStrings;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;

public final class NetworkInfo extends NetworkInfo2 {
    private NetworkInfo() {
    }

    public static String get(Context context, String url, boolean slow) {
        return fetch(context, url, slow);
    }

    public static ApiResult send(Context context, String url, String method, String body) throws IOException {
        return request(context, url, method, body);
    }

    public static boolean delete(Context context, String url) {
        return send(context, url);
    }

    /**
     * Whether root is available to run the core's commands, from ShellRunner's cached probe; the
     * tile service clears the cache each time the tile is shown.
     */
    public static boolean isEnabled(Context context) {
        return ShellRunner.checkAvailable();
    }

    /**
     * The API address of the proxy group the tile works on: the proxies address with the group
     * of the core's routing mode, from the last config read.
     */
    public static String currentProxyKey(Context context) {
        return NativeStrings.getString(7544724415672233852L) + Uri.encode(ConfigResolver.currentConfig.modeName);
    }
}
