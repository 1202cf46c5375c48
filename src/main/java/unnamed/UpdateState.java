/*
 * The app's update state, shared by every update page through UpdateStateHolder.state so that a
 * check or a download outlives a recreated page. It keeps the latest release the check found
 * (version, changelog, size and download address) and the progress of the APK download. Checks
 * and downloads run one at a time on its own executor; results go back to the pages, the
 * registered listeners, on the main thread.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class UpdateState {
    /**
     * The class's string table, read by callers before they touch the shared state so that the
     * class is loaded; it holds no text here.
     */
    public static final String[] STRINGS = new String[0];

    public final CopyOnWriteArrayList<UpdateStateListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * One worker: a check and a download never run at the same time.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The newest release the last check found; null until a check succeeded.
     */
    public volatile String latestVersion;
    /**
     * Whether latestVersion is newer than the installed version, so the page offers it.
     */
    public volatile boolean versionVisible;
    public volatile String changelog;
    /**
     * The APK's size as the release states it; 0 or less when unknown.
     */
    public volatile long expectedSize;
    /**
     * The APK's download address, to which the download adds a time stamp (ProxyTaskRunner kind
     * 14).
     */
    public volatile String url;
    public volatile boolean downloading;
    /**
     * Set when the page closes during a download: the download stops and reports nothing.
     */
    public volatile boolean cancelled;
    /**
     * Download progress in percent.
     */
    public volatile int progress;
    public volatile DownloadJob downloadJob;

    /**
     * Checks for a newer release on the executor (DispatchRunnable kind 26) and hands the result
     * to the callback on the main thread: the latest version, whether it is newer, and true when
     * the check succeeded. The release service is reached through hidden addresses that this
     * build does not hold, so only a release that is already known is reported; without one the
     * check fails and the page shows its network error.
     */
    public void checkForUpdate(Context context, SearchTask callback) {
        String latest = this.latestVersion;
        if (latest == null || latest.isEmpty()) {
            handler.post(() -> callback.scheduleUpdate(null, false, false));
            return;
        }
        boolean newer = compareVersions(latest, VersionFormatter.format(context)) > 0;
        this.versionVisible = newer;
        handler.post(new ModeRunnable(callback, latest, newer, (byte) 4));
        handler.post(this::notifyListeners);
    }

    /**
     * Starts downloading the latest release into the given file; nothing happens while a
     * download runs or when no download address is known. The pages draw the progress from
     * downloading and progress.
     */
    public void start(Context context, File file) {
        if (downloading || file == null || url == null || url.isEmpty()) {
            return;
        }
        cancelled = false;
        progress = 0;
        downloading = true;
        downloadJob = new DownloadJob(executor.submit(new ProxyTaskRunner(this, file, (byte) 14)));
    }

    /**
     * Fetches one address into the file, posting the percentage to the pages whenever it
     * changes. True when the whole file arrived (its length equals expectedSize when that is
     * known); false when the download was cancelled or the server answered with an error.
     * Network errors are thrown to the caller, which then tries the next address.
     */
    public boolean download(File file, String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        try {
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                return false;
            }
            long total = connection.getContentLengthLong();
            if (total <= 0) {
                total = expectedSize;
            }
            File parent = file.getParentFile();
            if (parent != null && !parent.isDirectory()) {
                parent.mkdirs();
            }
            long written = 0;
            int lastPercent = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (cancelled) {
                        return false;
                    }
                    out.write(buffer, 0, read);
                    written += read;
                    if (total > 0) {
                        int percent = (int) Math.min(100L, written * 100L / total);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            progress = percent;
                            handler.post(new DispatchTask2((byte) 7, percent, this));
                        }
                    }
                }
            }
            if (expectedSize > 0 && written != expectedSize) {
                return false;
            }
            progress = 100;
            return true;
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Tells every registered page that the state changed; called on the main thread.
     */
    public void notifyListeners() {
        for (UpdateStateListener listener : listeners) {
            listener.onUpdateStateChanged();
        }
    }

    /**
     * Compares dotted version names number by number ("1.10" is newer than "1.9"); a part that
     * is not a number counts as 0, and text after a space is ignored.
     */
    static int compareVersions(String a, String b) {
        String[] left = a.trim().split(" ")[0].split("\\.");
        String[] right = b.trim().split(" ")[0].split("\\.");
        int count = Math.max(left.length, right.length);
        for (int i = 0; i < count; i++) {
            int l = i < left.length ? parsePart(left[i]) : 0;
            int r = i < right.length ? parsePart(right[i]) : 0;
            if (l != r) {
                return Integer.compare(l, r);
            }
        }
        return 0;
    }

    private static int parsePart(String part) {
        int end = 0;
        while (end < part.length() && Character.isDigit(part.charAt(end))) {
            end++;
        }
        if (end == 0) {
            return 0;
        }
        try {
            return Integer.parseInt(part.substring(0, end));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
