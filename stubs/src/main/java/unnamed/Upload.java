/*
 * Stand-in for an upload of Crashlytics' heap dump uploader (Firebase is not in the build): it
 * sends the body to url with method and headers on its own thread; configure sets the callback
 * (told of failure and of the end) and the chunk size and retry delay, and start begins it and
 * gives the future that ends with it.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.Future;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public abstract class Upload {
    public final String url;
    public final String method;
    public final HeaderMap headers;
    public final FileBody body;
    public final UploadScheduler scheduler;
    public UploadCallback callback;
    public int chunkSize;
    public int retryDelayMs;

    protected Upload(String url, String method, HeaderMap headers, FileBody body, UploadScheduler scheduler) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.scheduler = scheduler;
    }

    public final void configure(UploadCallback callback, int chunkSize, int retryDelayMs) {
        this.callback = callback;
        this.chunkSize = chunkSize;
        this.retryDelayMs = retryDelayMs;
    }

    public final Future start() {
        ResultFuture future = new ResultFuture();
        Thread thread = new Thread(() -> {
            boolean ok;
            try {
                ok = send();
            } catch (Exception e) {
                ok = false;
            }
            if (callback != null) {
                if (!ok) {
                    callback.markFailed();
                }
                callback.finish();
            }
            future.set(ok);
        }, "Crashlytics upload");
        thread.start();
        return future;
    }

    /** Sends the whole body in one request; true when the server accepted it. */
    protected boolean send() throws Exception {
        Request.Builder request = new Request.Builder().url(url)
                .method(method, RequestBody.create(body.file, MediaType.parse("application/octet-stream")));
        if (headers instanceof Map) {
            for (Object entry : ((Map) headers).entrySet()) {
                Map.Entry header = (Map.Entry) entry;
                request.header(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
            }
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.isSuccessful();
        }
    }
}
