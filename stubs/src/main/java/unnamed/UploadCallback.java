/*
 * Stand-in for the callback of a Crashlytics heap dump upload (Firebase is not in the build):
 * body is the file sent, markFailed records a failure, and finish ends the upload once; a
 * successful upload deletes its dump file.
 */
package unnamed;

public final class UploadCallback {
    public final CrashUploader uploader;
    public final String path;
    public final byte kind;
    public FileBody body;
    public volatile boolean failed;
    public volatile boolean finished;

    public UploadCallback(CrashUploader uploader, String path, byte kind) {
        this.uploader = uploader;
        this.path = path;
        this.kind = kind;
    }

    public final void markFailed() {
        failed = true;
    }

    public final void finish() {
        synchronized (this) {
            if (finished) {
                return;
            }
            finished = true;
        }
        if (!failed && body != null) {
            body.file.delete();
        }
    }
}
