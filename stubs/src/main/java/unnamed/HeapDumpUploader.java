/*
 * Stand-in for Crashlytics' heap dump uploader (Firebase is not in the build): currentUpload is
 * the running or last upload, environment its scheduler, endpoint the upload service's base
 * address (given by the caller), and fileFor finds a report's file under the dump directory.
 */
package unnamed;

import android.net.Uri;

import java.io.File;
import java.util.concurrent.Future;

public final class HeapDumpUploader {
    public final File directory;
    public final String endpoint;
    public final UploadEnvironment environment;
    public Future currentUpload;

    public HeapDumpUploader(File directory, String endpoint, UploadEnvironment environment) {
        this.directory = directory;
        this.endpoint = endpoint;
        this.environment = environment;
        // No upload has run yet: a finished one stands in, so the first report may start.
        ResultFuture done = new ResultFuture();
        done.set(null);
        this.currentUpload = done;
    }

    /** An absolute path is the file itself; any other is taken under the dump directory. */
    public final File fileFor(String path) {
        File file = new File(path);
        return file.isAbsolute() ? file : new File(directory, path);
    }

    /** The endpoint with the app id and report id as path segments and the dump type as a query. */
    public static String buildUploadUrl(int type, String endpoint, String appId, String reportId) {
        return Uri.parse(endpoint).buildUpon()
                .appendPath(appId)
                .appendPath(reportId)
                .appendQueryParameter("type", String.valueOf(type))
                .build()
                .toString();
    }
}
