/*
 * Runs the provider refresh (BackgroundTask5's default mode) that follows a core start, on one
 * thread, so two refreshes never overlap. measure reads a provider's current answer from the core,
 * "" when there is none: the refresh compares it before and after the provider's update to see
 * the update land.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.github.lanvadex.nativeutil.NativeStrings;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ProxyLatencyTester {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private ProxyLatencyTester() {
    }

    /** The provider's answer at the address BackgroundTask5 reads it from. */
    public static String measure(Context context, String key) {
        String body = NetworkInfo2.fetch(context, NativeStrings.getString(-611718561943475357L) + Uri.encode(key), false);
        return body == null ? "" : body;
    }
}
