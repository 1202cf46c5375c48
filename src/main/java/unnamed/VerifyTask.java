package unnamed;

import android.content.pm.PackageInfo;

import java.io.File;
import java.util.function.Consumer;

/**
 * Checks a downloaded APK on the update page's worker: the file counts as good when the package
 * manager can read it as an archive of this app's own package. The answer goes back to the main
 * thread through a UiUpdateTask, which stores it on the page and hands it to the callback; the
 * "verifying" label stays at least 800 ms from the start time, as the update check does.
 */
public final class VerifyTask implements Runnable {
    public final UpdatePageController host;
    public final File file;
    public final long startTime;
    public final String path;
    public final Consumer<Boolean> callback;

    public VerifyTask(UpdatePageController host, File file, long startTime, String path, Consumer<Boolean> callback) {
        this.host = host;
        this.file = file;
        this.startTime = startTime;
        this.path = path;
        this.callback = callback;
    }

    @Override
    public void run() {
        boolean valid = false;
        try {
            PackageInfo info = host.activity.getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), 0);
            valid = info != null && host.activity.getPackageName().equals(info.packageName);
        } catch (RuntimeException e) {
            valid = false;
        }
        long delay = Math.max(0L, 800L - (System.currentTimeMillis() - startTime));
        host.handler.postDelayed(new UiUpdateTask((byte) 3, host, path, callback, valid), delay);
    }
}
