/*
 * Runnable that applies one latency measurement to the UI. It records per-key success flags in the
 * shared connection state and sets a status view's text and colour. Nothing changes unless the
 * result's details report started and the connection state is connected at the same time. All
 * inputs are captured at construction, and a successful pass ends by letting the presenter refresh
 * the detail view.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.github.lanvadex.R;
import com.github.lanvadex.nativeutil.NativeStrings;

import java.util.Locale;

public final class LatencyUpdateTask implements Runnable {
    public final LatencyPresenter presenter;

    public final LatencyResult result;

    public final String key;

    public final boolean success;

    public final TextView latencyView;

    /**
     * Measured latency in milliseconds, narrowed to int when formatted.
     */
    public final long latencyMs;

    public final TextView detailView;

    public LatencyUpdateTask(LatencyPresenter latencyPresenter, LatencyResult latencyResult, String key, boolean success, TextView latencyView, long latencyMs, TextView detailView) {
        this.presenter = latencyPresenter;
        this.result = latencyResult;
        this.key = key;
        this.success = success;
        this.latencyView = latencyView;
        this.latencyMs = latencyMs;
        this.detailView = detailView;
    }

    @Override
    public final void run() {
        LatencyPresenter presenter = this.presenter;
        LatencyResult result = this.result;
        String key = this.key;
        boolean success = this.success;
        TextView statusView = this.latencyView;
        long latency = this.latencyMs;
        TextView detailView = this.detailView;
        Context context = presenter.appContext;
        ConnectionState connectionState = presenter.connectionState;
        byte type = result.type;
        LatencyDetails details = result.details;
        boolean isConnected;
        switch (type) {
            case 4:
                isConnected = details.started;
                break;
            case 5:
                isConnected = details.started;
                break;
            case 9:
                isConnected = details.started;
                break;
            default:
                isConnected = details.started;
                break;
        }
        if (isConnected && connectionState.running) {
            // The key is matched by substring against three markers in order, so a key containing
            // several sets only the first flag it matches, and other keys set none.
            if (key.contains(NativeStrings.getString(-7472461806596749168L))) {
                connectionState.latencyBaiduOk = success;
            } else if (key.contains(NativeStrings.getString(-6628360280088265117L))) {
                connectionState.latencyCfOk = success;
            } else if (key.contains(NativeStrings.getString(4040169202259803374L))) {
                connectionState.latencyGoogleOk = success;
            }
            if (success) {
                LatencyPresenter.setText(statusView, String.format(Locale.getDefault(), NativeStrings.getString(6739869333177642937L), Integer.valueOf((int) latency)));
                // The colour threshold is 360 ms: for example, 359 shows green, while 360 and
                // above show orange. A missing theme attribute resolves to 0.
                int colorRes = latency < 360L ? R.attr.colorStatusGreen : R.attr.colorStatusOrange;
                int color = ThemeColors.resolveColor(context, colorRes, 0);
                // The colour is changed only when it differs from the current one, which avoids a
                // needless update of the view.
                if (statusView.getCurrentTextColor() != color) {
                    statusView.setTextColor(color);
                }
            } else {
                LatencyPresenter.setText(statusView, context.getString(R.string.latency_error));
                Integer red = ThemeColors.resolveOptionalColor(context, R.attr.colorStatusRed);
                // If the theme does not resolve the red attribute, the colour falls back to 0.
                int fallbackColor = red != null ? red : 0;
                if (statusView.getCurrentTextColor() != fallbackColor) {
                    statusView.setTextColor(fallbackColor);
                }
            }
            // Runs after either branch, but only on the path where the details report started and
            // the connection is connected.
            presenter.onLatencyUpdated(detailView);
        }
    }
}
