/*
 * Stand-in for Crashlytics' resumable upload (Firebase is not in the build): uploadName is the
 * name given to the upload (null when resuming), and resume is whether url is the handle of an
 * upload begun earlier. Here the body is sent in one request either way.
 */
package unnamed;

public final class ChunkedUpload extends Upload {
    public final String uploadName;
    public final boolean resume;

    public ChunkedUpload(String url, String method, HeaderMap headers, FileBody body, String uploadName, UploadScheduler scheduler, boolean resume) {
        super(url, method, headers, body, scheduler);
        this.uploadName = uploadName;
        this.resume = resume;
    }
}
