/*
 * The latency card: measures the time to open a connection to each of three targets off the UI
 * thread, and posts each result to the card as a LatencyUpdateTask. Each target is addressed by
 * the hidden marker that LatencyUpdateTask matches its key against; one that can't be reached shows the error text. When a run's three results are
 * in, the status pill shows normal when all passed and the error look otherwise.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import com.github.lanvadex.R;
import com.github.lanvadex.nativeutil.NativeStrings;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

public final class LatencyPresenter {
    public final Context appContext;
    public final ConnectionState connectionState;
    public final ExecutorService executor;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public TextView statusView;
    public LatencyDetails current;
    public final AtomicInteger pending = new AtomicInteger();
    public Consumer<Object> onDone;

    public LatencyPresenter(Context context, ConnectionState connectionState, ExecutorService executor) {
        this.appContext = context.getApplicationContext();
        this.connectionState = connectionState;
        this.executor = executor;
    }

    public static void setText(TextView view, String text) {
        StatusText.setTextIfChanged(view, text);
    }

    /** A new status view ends the run that was painting the old one. */
    public final void attachView(TextView view) {
        if (statusView != view && current != null) {
            current.started = false;
        }
        statusView = view;
    }

    public final void runTests(TextView baidu, TextView cf, TextView google, TextView status, Consumer<Object> callback) {
        if (current != null) {
            current.started = false;
        }
        LatencyDetails run = new LatencyDetails();
        current = run;
        onDone = callback;
        pending.set(3);
        probe(new LatencyResult((byte) 4, run), NativeStrings.getString(-7472461806596749168L), baidu, status);
        probe(new LatencyResult((byte) 5, run), NativeStrings.getString(-6628360280088265117L), cf, status);
        probe(new LatencyResult((byte) 9, run), NativeStrings.getString(4040169202259803374L), google, status);
    }

    public final void probe(LatencyResult result, String key, TextView view, TextView status) {
        if (executor == null || executor.isShutdown()) {
            return;
        }
        try {
            executor.execute(() -> {
                long start = SystemClock.elapsedRealtime();
                boolean ok;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(key).openConnection();
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    try {
                        connection.getResponseCode();
                    } finally {
                        connection.disconnect();
                    }
                    ok = true;
                } catch (Exception e) {
                    ok = false;
                }
                long latency = SystemClock.elapsedRealtime() - start;
                mainHandler.post(new LatencyUpdateTask(this, result, key, ok, view, latency, status));
            });
        } catch (RejectedExecutionException e) {
            // A pool shut down meanwhile drops the probe; its text keeps what it showed.
        }
    }

    /** Called on the UI thread after each result; the third one of a run paints the pill. */
    public final void onLatencyUpdated(TextView detailView) {
        if (pending.decrementAndGet() > 0 || detailView == null) {
            return;
        }
        ConnectionState s = connectionState;
        boolean allOk = s.latencyBaiduOk && s.latencyCfOk && s.latencyGoogleOk;
        if (allOk) {
            setText(detailView, appContext.getString(R.string.latency_status_normal));
            detailView.setTextColor(ThemeColors.getColorInt(appContext, R.attr.colorStatusGreen, 0));
            detailView.setBackgroundResource(R.drawable.bg_pill_green_light);
        } else {
            setText(detailView, appContext.getString(R.string.latency_error));
            detailView.setTextColor(ThemeColors.getColorInt(appContext, R.attr.colorStatusRed, 0));
            detailView.setBackgroundResource(R.drawable.bg_pill_red_light);
        }
        if (onDone != null) {
            onDone.accept(Boolean.valueOf(allOk));
        }
    }
}
