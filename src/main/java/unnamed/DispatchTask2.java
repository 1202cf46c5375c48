/*
 * Runs one of eight small UI or media actions chosen by kind, applying the int value to the target
 * object cast to the type that kind expects. One class thus stands for many posted tasks: audio
 * session changes, icon size, screen titles, toasts, CPU usage selection, scrolling, tab refresh
 * and download progress. The target must match the kind, or the cast throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.media3.common.util.Assertions;

import com.github.lanvadex.R;
import com.github.lanvadex.nativeutil.NativeStrings;
import com.github.lanvadex.ui.MainActivity;

import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DispatchTask2 implements Runnable {
    public final byte kind;
    public final Object target;
    public final int value;

    public DispatchTask2(byte kind, int value, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Kind 0 treats value as a new audio session id. The task must run on the session
                // state's handler thread, counts a pending operation, queues a session event and
                // then applies the id.
                SessionCallback callback = (SessionCallback) target;
                int sessionId = value;
                SurfaceCallbackAdapter adapter = callback.adapter;
                String tag = MediaUtil.TAG;
                AudioSessionState sessionState = adapter.view.audioState;
                AudioSessionEvent event = new AudioSessionEvent(sessionId);
                sessionState.getClass();
                Assertions.checkState(Looper.myLooper() == ((ViewBinder) sessionState.handlerWrapper).handler.getLooper());
                sessionState.pendingOperations++;
                sessionState.enqueue(new TaskDispatcher(sessionState, event, (byte) 14));
                Integer previous = (Integer) sessionState.current;
                sessionState.apply(sessionId);
                return;
            case 1:
                // Kind 1 passes value to the renderer as an icon size.
                SurfaceRenderer renderer = (SurfaceRenderer) target;
                renderer.setIconSize(value);
                return;
            case 2:
                // Kind 2 maps a navigation item id to its screen title and applies it to the
                // activity, and unknown ids get a fallback title.
                NavigationController navigation = (NavigationController) target;
                String str;
                if (value == R.id.nav_overview) {
                    str = NativeStrings.getString(1394365222766371789L);
                } else if (value == R.id.nav_nodes) {
                    str = NativeStrings.getString(8894887968836881497L);
                } else if (value == R.id.nav_settings) {
                    str = NativeStrings.getString(-5388576369975160609L);
                } else if (value == R.id.nav_about) {
                    str = NativeStrings.getString(3753726353211987897L);
                } else {
                    str = NativeStrings.getString(5436256197550396490L);
                }
                ScreenLabel.apply(navigation.activity, str);
                return;
            case 3:
                ShortcutHost host = (ShortcutHost) target;
                int messageRes = value;
                Activity activity = host.activity;
                // Kind 3 shows a toast only while the host activity exists and is neither
                // finishing nor destroyed; otherwise the message is dropped.
                if (activity != null && !activity.isFinishing() && !host.activity.isDestroyed()) {
                    ToastUtils.show(host.activity, messageRes);
                    return;
                }
                return;
            case 4:
                SelectionView selectionView = (SelectionView) target;
                int index = value;
                // Kind 4 forwards the selected index as a CPU usage update only when a listener is
                // attached, and both listener kinds take the same path.
                if (selectionView.listener != null) {
                    SelectionListener listener = selectionView.listener;
                    byte listenerKind = listener.kind;
                    StatusPresenter controller = (StatusPresenter) listener.target;
                    switch (listenerKind) {
                        case 1:
                            controller.usageReporter.updateCpuUsage(index, controller.started);
                            return;
                        default:
                            controller.usageReporter.updateCpuUsage(index, controller.started);
                            return;
                    }
                }
                return;
            // Kind 5 scrolls the view vertically to value pixels.
            case 5:
                ((NestedScrollView) target).scrollTo(0, value);
                return;
            case 6:
                InsetsController handle = (InsetsController) target;
                int targetTabKey = value;
                NavigationController navigator = handle.activity.navigator;
                // Kind 6 refreshes the tab only if it is still current when this task runs, so a
                // tab switched away in the meantime is left alone.
                if (navigator != null && navigator.currentTab == targetTabKey) {
                    handle.onTabChanged(targetTabKey, false, false);
                    return;
                }
                return;
            // Any other kind treats value as download progress, for example 42, and pushes it to
            // each listener's button label and progress bar.
            default:
                UpdateState updateState = (UpdateState) target;
                int progressToSet = value;
                for (UpdateStateListener stateListener : (CopyOnWriteArrayList<UpdateStateListener>) updateState.listeners) {
                    UpdatePageController updatePageController = (UpdatePageController) stateListener;
                    updatePageController.communityButton.setText(String.format(Locale.getDefault(), NativeStrings.getString(6839082774728956369L), Integer.valueOf(progressToSet)));
                    updatePageController.downloadProgressBar.setProgress(progressToSet);
                    // The first update reveals the bar (0 is View.VISIBLE) and restyles the button
                    // with a transparent background and primary text colour; later updates skip
                    // this because the bar is already shown.
                    if (updatePageController.downloadProgressBar.getVisibility() != 0) {
                        updatePageController.downloadProgressBar.setVisibility(View.VISIBLE);
                        updatePageController.communityButton.setBackgroundColor(0);
                        updatePageController.communityButton.setTextColor(updatePageController.activity.getColor(R.color.text_primary));
                    }
                }
                return;
        }
    }
}
