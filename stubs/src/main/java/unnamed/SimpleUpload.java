/*
 * Stand-in for Crashlytics' one-request upload (Firebase is not in the build): the body is sent
 * with POST in one request.
 */
package unnamed;

public final class SimpleUpload extends Upload {
    public SimpleUpload(String url, HeaderMap headers, FileBody body, UploadScheduler scheduler) {
        super(url, "POST", headers, body, scheduler);
    }
}
