/*
 * The nodes tab's proxy addresses and checks. schedule (also reached as post) queues a check on a
 * pool of four threads, so at most four run at the same time and the rest wait their turn.
 * buildUrl gives a proxy's API address, or with a kind its delay-test address (the two pieces
 * BackgroundTask5 joins around a proxy's name); matches tells the kinds that are checked against
 * an address of their own; probe runs one delay test and hands the measured delay (-1 when the
 * test failed) to the callback. buildFileName and saveProfile keep a fetched proxy as a small
 * profile file in the app's files, under the current group.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.github.lanvadex.data.DelayHistory;
import com.github.lanvadex.nativeutil.NativeStrings;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import kotlin.jvm.functions.Function1;

public final class ProxyUrls {
    public static final ExecutorService executor = Executors.newFixedThreadPool(4);

    private ProxyUrls() {
    }

    public static void schedule(Runnable task) {
        executor.execute(task);
    }

    public static void post(Runnable task) {
        schedule(task);
    }

    public static String buildUrl(String name, String kind) {
        String address = NativeStrings.getString(7544724415672233852L) + Uri.encode(name);
        return kind == null ? address : address + NativeStrings.getString(1364470388559124608L);
    }

    /** Kinds that are themselves an address (a test URL) are checked against it. */
    public static boolean matches(String kind) {
        return kind != null && HttpClientProvider.isSupportedUrl(kind);
    }

    public static void probe(Context context, String name, String kind, String url, int timeout, Object callback) {
        int delay = -1;
        String body = NetworkInfo2.fetch(context, url, false);
        if (body != null) {
            try {
                DelayHistory result = (DelayHistory) JsonParser.fromJson(DelayHistory.class, body);
                if (result != null && result.getDelay() <= timeout) {
                    delay = result.getDelay();
                }
            } catch (RuntimeException e) {
                Logger2.log(NativeStrings.getString(8527579219102910478L), name, e);
            }
        }
        if (callback instanceof Consumer) {
            ((Consumer) callback).accept(delay);
        } else if (callback instanceof Function1) {
            ((Function1) callback).invoke(delay);
        }
    }

    /** The file name of a proxy's profile: its name (the address when it has none), made safe. */
    public static String buildFileName(String address, String name) {
        String base = name == null || name.isEmpty() ? address : name;
        return base.replaceAll("[^A-Za-z0-9._-]", "_");
    }

    /** Writes the proxy's address, name and region into its profile file under the group. */
    public static void saveProfile(Context context, String address, String name, String fileName, String group, String region) throws IOException {
        File folder = new File(context.getFilesDir(), group == null ? "" : buildFileName(group, group));
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException(folder.getPath());
        }
        String text = address + '\n' + name + '\n' + (region == null ? "" : region) + '\n';
        Files.write(new File(folder, fileName).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
