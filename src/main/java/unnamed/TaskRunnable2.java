/*
 * Packs a target object, an argument and a byte mode into one Runnable, so that many unrelated
 * callers can post small jobs to a handler, an executor or a thread without a separate class for
 * each. run() switches on mode, casts target and argument to the types that mode expects, and
 * performs one short action with them. Some of these actions are dialog results, diagnostics
 * export, future completion, player state updates, network-list refreshes, skeleton sizing,
 * connectivity classification and panel reloads. The three fields are final and never reassigned,
 * so all changing state lives in the objects they point to. A mode paired with the wrong object
 * types fails with ClassCastException when the task runs, not when it is built.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.RectF;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.StrictMode;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lanvadex.R;
import com.github.lanvadex.data.ClashConfigResponse;
import com.github.lanvadex.data.ClashConnection;
import com.github.lanvadex.data.ClashConnectionsResponse;
import com.github.lanvadex.nativeutil.NativeStrings;
import com.github.lanvadex.ui.MainActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.chip.ChipGroup;

import io.github.rosemoe.sora.lang.diagnostic.DiagnosticsContainer;
import io.github.rosemoe.sora.widget.CodeEditor;
import io.github.rosemoe.sora.widget.EditorStyleDelegate;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.zip.ZipOutputStream;

public final class TaskRunnable2
        implements Runnable {

    /**
     * Second operand of the action. Its runtime type depends on mode, and some modes read it as a
     * Runnable, a List, a Context or a sink.
     */
    public final Object argument;
    /**
     * Picks the branch in run(). Values 0 to 28 have their own cases, and every other value falls
     * to the default branch, which expects a boolean[] target and a DelayedAction argument.
     */
    public final byte mode;
    /**
     * Receiver of the action, usually the controller, reporter or view that owns the state being
     * changed. Its type is tied to mode.
     */
    public final Object target;

    /**
     * Only stores the three values. No casting or checking happens here, so a mismatch between
     * mode and the object types shows up only when run() executes.
     */
    public TaskRunnable2(Object target, Object argument, byte mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Runs exactly one branch and then returns. Whether that work is on the UI thread depends on
     * where the caller posted the task, so branches that touch views assume the caller used a
     * main-thread handler.
     */
    @Override
    public final void run() {
        byte type = this.mode;
        // Default for case 25. It stays empty when the config request fails or its response does
        // not parse.
        String config = "";
        // Defaults for case 9. The window index is -1 and a position discontinuity is assumed
        // until that branch decides otherwise.
        int windowIndex = -1;
        boolean positionDiscontinuity = true;
        switch (type) {
            // Delivers text that was read back from config history to the calling activity. The
            // activity must still be alive. A null text means the read failed, so a toast is shown
            // and the activity stays open.
            case 0: {
                ConfigHistoryController configHistoryController = (ConfigHistoryController) this.target;
                String contextToView = (String) this.argument;
                if (configHistoryController.activity.isFinishing() || configHistoryController.activity.isDestroyed()) {
                    return;
                }
                if (contextToView == null) {
                    ToastUtils.show(configHistoryController.activity, R.string.config_history_read_failed);
                    return;
                }
                Intent resultIntent = new Intent();
                resultIntent.putExtra(NativeStrings.getString(-2738246166434981416L), contextToView);
                // -1 is Activity.RESULT_OK. The caller receives the text in the extra and this
                // screen closes.
                configHistoryController.activity.setResult(-1, resultIntent);
                configHistoryController.activity.finish();
                return;
            }
            // Sends the argument to the crash uploader's report method with a FALSE flag.
            case 1: {
                ((CrashUploader) this.target).report((String) this.argument, Boolean.FALSE);
                return;
            }
            // Wraps a task so that it runs on the current thread with the factory's priority. The
            // StrictMode policy is applied only if the factory has one. Both settings are made
            // before the wrapped runnable starts, so they cover all of its work.
            case 2: {
                PriorityThreadFactory threadWrapper = (PriorityThreadFactory) this.target;
                Runnable originalRunnable = (Runnable) this.argument;
                android.os.Process.setThreadPriority(threadWrapper.priority);
                StrictMode.ThreadPolicy threadPolicy = threadWrapper.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                originalRunnable.run();
                return;
            }
            // Sends the argument id on the bridge's channel with an empty payload.
            case 3: {
                BlobBridge rawScriptBridge = (BlobBridge) this.target;
                String secretId = (String) this.argument;
                rawScriptBridge.channel.send(secretId, "");
                return;
            }
            // Forwards the layout spec to the listener of the CurveView held as the curve's
            // source. The cast fails if that source is not a CurveView.
            case 4: {
                Curve curve = (Curve) this.target;
                LayoutSpec layoutSpec = (LayoutSpec) this.argument;
                ((CurveView) curve.source).listener.onLayoutSpec(layoutSpec);
                return;
            }
            // Runs a Callable and completes the linked future with its result or its exception.
            case 5: {
                Callable callable = (Callable) this.target;
                CanvasTransform fragment = (CanvasTransform) this.argument;
                try {
                    Object result = callable.call();
                    ResultFuture listener = (ResultFuture) fragment.future;
                    // A null result is swapped for the NULL_RESULT sentinel so that the stored
                    // state is never null. The compareAndSet below treats null as "not yet
                    // completed".
                    if (result == null) {
                        result = FutureBase.NULL_RESULT;
                    }
                    // Only the first completion wins. If the future was already settled, the CAS
                    // fails and neither the result nor complete() is applied.
                    if (FutureBase.STATE_UPDATER.compareAndSet(listener, null, result)) {
                        FutureBase.complete(listener);
                    }
                    return;
                } catch (Exception e) {
                    fragment.setException(e);
                    return;
                }
            }
            // Builds and shares a diagnostics zip. First a text report is written with a
            // timestamp, the user message ("-" when empty) and the device info. Then, when a shell
            // is available, the output of two commands is captured. Finally all of it is zipped
            // into a timestamped file in the report directory.
            case 6: {
                File zipFile;
                DeviceInfoReporter deviceInfoReporter = (DeviceInfoReporter) this.target;
                String message = (String) this.argument;
                File reportDir = deviceInfoReporter.getLogDir();
                // cleanOldFiles() runs after the directory is resolved and before any file is written
                // into it.
                deviceInfoReporter.cleanOldFiles();
                File reportFile = DeviceInfoReporter.writeTextFile(reportDir, NativeStrings.getString(2122548612848125508L), NativeStrings.getString(-6497791673665279527L) + new SimpleDateFormat(NativeStrings.getString(912756947157705239L), Locale.US).format(new Date()) + NativeStrings.getString(3199920386911653768L) + (TextUtils.isEmpty(message) ? "-" : message) + NativeStrings.getString(-3068784427395460201L) + deviceInfoReporter.getDeviceInfo());
                File gmsLog;
                File systemLog;
                if (ShellRunner.checkAvailable()) {
                    // Both commands are given 60 as their first argument. Output is saved to a log
                    // file only when the result is non-null and not blank after trimming,
                    // otherwise that log entry stays null.
                    ProcessResult release = ShellRunner.runCommand(60L, NativeStrings.getString(-7013018362570479916L));
                    String logsPayload;
                    if (release != null && !(logsPayload = release.output).trim().isEmpty()) {
                        gmsLog = deviceInfoReporter.saveTimestampedFile(NativeStrings.getString(-527753087892830916L), logsPayload);
                    } else {
                        gmsLog = null;
                    }
                    ProcessResult systemLogs = ShellRunner.runCommand(60L, NativeStrings.getString(-7243355412057317038L));
                    if (systemLogs != null) {
                        String logsPayload2 = systemLogs.output;
                        if (!logsPayload2.trim().isEmpty()) {
                            systemLog = deviceInfoReporter.saveTimestampedFile(NativeStrings.getString(-9218237446197444229L), logsPayload2);
                        } else {
                            systemLog = null;
                        }
                    } else {
                        systemLog = null;
                    }
                } else {
                    gmsLog = null;
                    systemLog = null;
                }
                File file4 = new File(reportDir, NativeStrings.getString(2965170063935972633L) + new SimpleDateFormat(NativeStrings.getString(8836862666158945917L), Locale.US).format(new Date()) + NativeStrings.getString(-4194039750985015312L));
                // The zip stream is try-with-resources, so it is closed on both success and
                // failure. zipFile is set only when all three additions finished without an
                // IOException.
                try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(file4))) {
                    DeviceInfoReporter.addFileToZip(zos, reportFile);
                    DeviceInfoReporter.addFileToZip(zos, gmsLog);
                    DeviceInfoReporter.addFileToZip(zos, systemLog);
                    zipFile = file4;
                } catch (IOException ioException) {
                    Logger2.error(NativeStrings.getString(-6790657283426982882L), NativeStrings.getString(335965901849886519L), ioException);
                    zipFile = null;
                }
                // A null zipFile means the zip could not be written. The user sees a toast instead
                // of a share sheet.
                if (zipFile == null) {
                    deviceInfoReporter.showToast(R.string.diag_share_failed);
                    return;
                } else {
                    deviceInfoReporter.shareFile(zipFile, NativeStrings.getString(-9197243285095127803L));
                }
                return;
            }
            // Runs the given runnable only while the reporter is not closed, so work posted
            // earlier is dropped once the reporter has shut down.
            case 7: {
                DeviceInfoReporter deviceInfoReporter = (DeviceInfoReporter) this.target;
                Runnable runnable = (Runnable) this.argument;
                if (!deviceInfoReporter.isActivityInvalid()) {
                    runnable.run();
                }
                return;
            }
            // Hands the diagnostics container to the editor, as EditorStyleDelegate posts it.
            case 8: {
                ((CodeEditor) this.target).setDiagnostics((DiagnosticsContainer) this.argument);
                return;
            }
            // Applies a batched playback update. Each update carries a count of acknowledgements,
            // and pendingAcks is reduced by it. For example, pendingAcks 3 and an update with acks
            // 2 leave 1, so nothing is applied yet, and a later update with acks 1 brings it to 0.
            case 9: {
                PayloadKey messageConsumer = (PayloadKey) this.target;
                PlaybackUpdate eventListener2 = (PlaybackUpdate) this.argument;
                int remainingAcks = messageConsumer.pendingAcks -= eventListener2.acks;
                // A discontinuity flag is remembered across batches, so one reported in an
                // earlier, unapplied update is still honoured once the count reaches zero.
                if (eventListener2.discontinuity) {
                    messageConsumer.pendingReason = eventListener2.reason;
                    messageConsumer.hasPendingDiscontinuity = true;
                }
                // The update is applied only once all pending acknowledgements have arrived
                if (remainingAcks == 0) {
                    MediaTimeline timeline = eventListener2.state.timeline;
                    // When the timeline goes from non-empty to empty, the masking index and
                    // masking position are cleared to -1 and 0 so that stale values do not survive
                    // into an empty playlist.
                    if (!messageConsumer.playbackState.timeline.isEmpty() && timeline.isEmpty()) {
                        messageConsumer.maskingIndex = -1;
                        messageConsumer.maskingPositionMs = 0L;
                    }
                    // A non-empty timeline is a CompositeTimeline with one child per source
                    // holder. The check requires the counts to match before each holder gets its
                    // child timeline by index.
                    if (!timeline.isEmpty()) {
                        List list4 = Arrays.asList(((CompositeTimeline) timeline).timelines);
                        Checks.check(list4.size() == messageConsumer.sourceHolders.size());
                        for (int n = 0; n < list4.size(); n++) {
                            ((SourceHolder) messageConsumer.sourceHolders.get(n)).timeline = (MediaTimeline) list4.get(n);
                        }
                    }
                    boolean hasDiscontinuity = messageConsumer.hasPendingDiscontinuity;
                    // Long.MIN_VALUE + 1 is passed as the position whenever no discontinuity
                    // position is computed.
                    long positionUs = -9223372036854775807L;
                    if (hasDiscontinuity) {
                        // A reported discontinuity is dropped as a no-op when both old and new
                        // timelines are empty, or when the period is unchanged and the new content
                        // position equals the recorded discontinuity start.
                        boolean bothEmpty = eventListener2.state.timeline.isEmpty() && messageConsumer.playbackState.timeline.isEmpty();
                        boolean samePeriod = eventListener2.state.periodId.matches(messageConsumer.playbackState.periodId);
                        boolean samePosition = eventListener2.state.contentPositionUs == messageConsumer.playbackState.discontinuityStartUs;
                        if (bothEmpty || samePeriod && samePosition) {
                            positionDiscontinuity = false;
                        }
                        if (positionDiscontinuity) {
                            windowIndex = messageConsumer.currentIndex();
                            // For a regular (non-ad) period, the content position is turned into a
                            // window position by adding the period's offset in its window. For
                            // example, content 5,000,000 us plus positionInWindowUs 2,000,000
                            // gives 7,000,000. Ads or an empty timeline use the content position
                            // unchanged.
                            if (!timeline.isEmpty() && !eventListener2.state.periodId.isAd()) {
                                PlaybackState state = eventListener2.state;
                                PeriodId periodId = state.periodId;
                                long contentPositionUs = state.contentPositionUs;
                                Object uid = periodId.uid;
                                PeriodInfo period = messageConsumer.period;
                                timeline.getPeriod(uid, period);
                                positionUs = contentPositionUs + period.positionInWindowUs;
                            } else {
                                positionUs = eventListener2.state.contentPositionUs;
                            }
                        }
                    } else {
                        positionUs = -9223372036854775807L;
                        windowIndex = -1;
                        positionDiscontinuity = false;
                    }
                    // The pending flag is cleared before the update is handed on, so the next
                    // batch starts fresh. pendingReason is passed as is and is not reset here.
                    messageConsumer.hasPendingDiscontinuity = false;
                    messageConsumer.updatePlayback(eventListener2.state, 1, positionDiscontinuity, messageConsumer.pendingReason, positionUs, windowIndex);
                }
                return;
            }
            // Passes the outcome to the continuation's deliver method.
            case 10: {
                ((PendingContinuation) this.target).deliver((Outcome) this.argument);
                return;
            }
            // Computes a value and completes the handle with it. Any exception from compute or
            // complete goes to the handle's future as a failure instead of escaping the runnable.
            case 11: {
                ValueTask valueTask = (ValueTask) this.target;
                ResultHandle resultHandle = (ResultHandle) this.argument;
                try {
                    resultHandle.complete(valueTask.compute());
                    return;
                } catch (Exception ex) {
                    resultHandle.future.fail(ex);
                    return;
                }
            }
            // Tells the job scheduler that the job is done. Passing false to jobFinished asks for
            // no reschedule.
            case 12: {
                JobService jobService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                int n = JobInfoSchedulerService.w;
                jobService.jobFinished(jobParameters, false);
                return;
            }
            // Applies the given text as the logs page filter.
            case 13: {
                ((LogsPage) this.target).submitFilter((String) this.argument);
                return;
            }
            // Runs the given runnable first, then applies layout params that were set aside
            // earlier. Those params are applied once and then cleared, together with measuredSize.
            // A layout pass is always requested at the end, even when nothing was pending.
            case 14: {
                SurfaceRenderer surfaceRenderer = (SurfaceRenderer) this.target;
                Runnable runnable = (Runnable) this.argument;
                int[] nArray = SurfaceRenderer.DEFAULT_STATE;
                runnable.run();
                LinearLayout.LayoutParams layoutParams2 = surfaceRenderer.pendingLayoutParams;
                if (layoutParams2 != null) {
                    surfaceRenderer.setLayoutParams(layoutParams2);
                    surfaceRenderer.pendingLayoutParams = null;
                    surfaceRenderer.measuredSize = -2.1474836E9f;
                }
                surfaceRenderer.requestLayout();
                return;
            }
            // Calls the consumer's accept method with the sink.
            case 15: {
                ((Consumer2) this.target).accept((ResultSink) this.argument);
                return;
            }
            // Replaces the field text and puts the cursor at the end, so further typing appends.
            case 16: {
                EditText editText = (EditText) this.target;
                editText.setText((String) this.argument);
                editText.setSelection(editText.getText().length());
                return;
            }
            // Restores a saved scroll position once items exist. With an empty adapter it returns
            // without clearing hasRestoredScroll, so a later run can still restore.
            case 17: {
                NetworkActivityController networkActivityController = (NetworkActivityController) this.target;
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) this.argument;
                if (networkActivityController.hasRestoredScroll) {
                    int itemCount = networkActivityController.adapter.getItemCount();
                    if (itemCount == 0) {
                        return;
                    }
                    networkActivityController.hasRestoredScroll = false;
                    // Clamps the saved position into the item range. For example, position 50 with
                    // 20 items gives 19, and a negative position gives 0. The saved offset is used
                    // without clamping.
                    int safePos = Math.max(0, Math.min(networkActivityController.restoredPosition, itemCount - 1));
                    int fifthOffset = networkActivityController.restoredOffset;
                    linearLayoutManager.scrollToPositionWithOffset(safePos, fifthOffset);
                }
                return;
            }
            // Handles a fresh connections snapshot: it tracks closed connections, updates traffic
            // figures, rebuilds the visible list and drops a selection that has gone away.
            case 18: {
                NetworkActivityController networkActivityController = (NetworkActivityController) this.target;
                ClashConnectionsResponse resp = (ClashConnectionsResponse) this.argument;
                // Ignored once the screen is paused or its activity is gone or finishing, so a
                // late response never touches dead views.
                if (!networkActivityController.resumed || networkActivityController.activity == null || networkActivityController.activity.isFinishing() || networkActivityController.activity.isDestroyed()) {
                    return;
                }
                // While scrollHandled is set, the snapshot is not applied; pendingRefresh records
                // that one arrived so a refresh can follow later.
                if (networkActivityController.scrollHandled) {
                    networkActivityController.pendingRefresh = true;
                    return;
                }
                // A null response or an unavailable network leads to reloadConnections(false)
                // instead of applying anything.
                if (resp == null) {
                    networkActivityController.reloadConnections(false);
                    return;
                }
                if (!NetworkInfo2.isAvailable(networkActivityController.activity)) {
                    networkActivityController.reloadConnections(false);
                    return;
                }
                networkActivityController.emptyMeansNone = true;
                // A null list from the server is treated as empty, so an empty snapshot marks
                // every earlier connection as closed.
                List connections2 = resp.connections != null ? resp.connections : Collections.EMPTY_LIST;
                List previousConnections = networkActivityController.connections;
                networkActivityController.connections = connections2;
                networkActivityController.viewModel.connections = connections2;
                // Closed-connection tracking needs an earlier non-empty snapshot. For example,
                // previous [a, b, c] and current [b, c, d] make a a candidate. It is appended only
                // if its id is not already in the set from collectClosedIds, since add() returns
                // false for duplicates. Null entries are skipped on both sides.
                if (previousConnections != null && !previousConnections.isEmpty()) {
                    HashSet currentIds = new HashSet(connections2.size());
                    for (ClashConnection item : (List<ClashConnection>) connections2) {
                        if (item == null) continue;
                        currentIds.add(item.id);
                    }
                    HashSet id = networkActivityController.collectClosedIds();
                    for (ClashConnection c3 : (List<ClashConnection>) previousConnections) {
                        if (c3 == null || currentIds.contains(c3.id) || !id.add(c3.id)) continue;
                        networkActivityController.closedConnections.add(c3);
                    }
                    // Caps the closed history at 1000 entries by removing from index 0, which
                    // drops the oldest ones first.
                    while (networkActivityController.closedConnections.size() > 1000) {
                        networkActivityController.closedConnections.remove(0);
                    }
                }
                // Traffic stats are updated from the full snapshot before any rows are rebound, so
                // bindTraffic below reads current numbers.
                networkActivityController.adapter.updateTraffic(connections2);
                if (!networkActivityController.showingClosed) {
                    // Rebind traffic figures on the rows that are currently visible
                    ConnectionsAdapter adapter = networkActivityController.adapter;
                    RecyclerView recyclerView = networkActivityController.recyclerView;
                    if (!adapter.speedsHidden) {
                        List current = adapter.differ.currentList;
                        for (int index = 0; index < recyclerView.getChildCount(); index++) {
                            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(index));
                            if (holder instanceof ConnectionViewHolder) {
                                ConnectionViewHolder connectionHolder = (ConnectionViewHolder) holder;
                                int position = holder.getPosition();
                                // Only holders whose position is set and still inside the
                                // adapter's current list are rebound. A row can be on screen after
                                // the list has shrunk.
                                if (position != -1 && position < current.size()) {
                                    ClashConnection connection = (ClashConnection) current.get(position);
                                    HashMap trafficStats = adapter.trafficSpeeds;
                                    int viewType = ConnectionViewHolder.TYPE;
                                    connectionHolder.bindTraffic(connection, trafficStats);
                                }
                            }
                        }
                    }
                }
                networkActivityController.adapter.refreshVisibleMetadata(networkActivityController.recyclerView);
                // The selection check below looks at the filtered list for the tab shown, either
                // closed or live connections.
                List list = networkActivityController.showingClosed ? networkActivityController.filterConnections(networkActivityController.closedConnections) : networkActivityController.filterConnections(connections2);
                // The reveal is armed only on the first load, when content has not been shown and
                // no reveal is already pending.
                if (networkActivityController.initialLoading && !networkActivityController.contentShown && !networkActivityController.pendingReveal) {
                    networkActivityController.revealed = true;
                }
                networkActivityController.refreshList(true);
                // Any earlier reveal callback is removed before reposting, so repeated snapshots
                // keep a single reveal 300 ms after the latest one.
                if (networkActivityController.revealed) {
                    networkActivityController.handler.removeCallbacks(networkActivityController.revealRunnable);
                    networkActivityController.handler.postDelayed(networkActivityController.revealRunnable, 300L);
                }
                if (!networkActivityController.showingClosed && networkActivityController.selectedId != null) {
                    boolean selectedAlive = false;
                    for (ClashConnection c3 : (List<ClashConnection>) list) {
                        if (c3 == null || !networkActivityController.selectedId.equals(c3.id))
                            continue;
                        selectedAlive = true;
                        break;
                    }
                    // When the selected id no longer appears in the filtered live list, the
                    // selection is cleared in the controller, the view model and the adapter, and
                    // the row's swipe offset is reset to 0.
                    if (!selectedAlive) {
                        networkActivityController.selectedId = null;
                        networkActivityController.viewModel.selectedId = null;
                        networkActivityController.adapter.selectedId = null;
                        networkActivityController.adapter.swipeOffset = 0;
                    }
                }
                // Tab counts are refreshed last, after both the live and closed lists are up to
                // date.
                networkActivityController.updateTabCounts();
                return;
            }
            // Stores a new proxy-name map under the same liveness check as case 18. The map goes
            // to the controller, the view model and the adapter's labelColors, and then the
            // visible rows are refreshed.
            case 19: {
                NetworkActivityController networkActivityController = (NetworkActivityController) this.target;
                HashMap proxyNames2 = (HashMap) this.argument;
                if (!networkActivityController.resumed || networkActivityController.activity == null || networkActivityController.activity.isFinishing() || networkActivityController.activity.isDestroyed()) {
                    return;
                }
                networkActivityController.proxyNames = proxyNames2;
                networkActivityController.viewModel.proxyNames = proxyNames2;
                networkActivityController.adapter.labelColors = proxyNames2;
                networkActivityController.adapter.refreshVisibleMetadata(networkActivityController.recyclerView);
                return;
            }
            // Needs the skeleton view and a container that has been laid out. With a width of 0 or
            // less it returns and no metrics are set.
            case 20: {
                NetworkActivityController networkActivityController = (NetworkActivityController) this.target;
                FrameLayout frameLayout = (FrameLayout) this.argument;
                SkeletonView skeletonView = networkActivityController.skeletonView;
                if (skeletonView == null || frameLayout.getWidth() <= 0) {
                    return;
                }
                // Lay out a sample row off-screen to derive the skeleton placeholder shapes
                int measureWidth = frameLayout.getWidth();
                LayoutInflater layoutInflater = LayoutInflater.from(networkActivityController.activity);
                FrameLayout frameLayout2 = new FrameLayout(networkActivityController.activity);
                View itemView = layoutInflater.inflate(R.layout.item_network_connection, frameLayout2, false);
                ImageView ivAppIcon = itemView.findViewById(R.id.iv_app_icon);
                TextView tvAppName = itemView.findViewById(R.id.tv_app_name);
                TextView tvSpeedUp = itemView.findViewById(R.id.tv_speed_up);
                TextView tvSpeedDown = itemView.findViewById(R.id.tv_speed_down);
                TextView tvNetType = itemView.findViewById(R.id.tv_net_prefix);
                TextView tvDomain = itemView.findViewById(R.id.tv_domain);
                TextView tvTime = itemView.findViewById(R.id.tv_time);
                ChipGroup chainRow = itemView.findViewById(R.id.chain_row);
                ViewBounds viewBounds2 = null;
                // Every view looked up in the sample row must exist. If any is missing,
                // viewBounds2 stays null and the end of this branch sets no metrics.
                if (ivAppIcon != null && tvAppName != null && tvSpeedUp != null && tvSpeedDown != null && tvNetType != null && tvDomain != null && tvTime != null && chainRow != null) {
                    tvAppName.setText(NativeStrings.getString(-6972320750322048474L));
                    tvSpeedUp.setText(NativeStrings.getString(-8006333898841721693L));
                    tvSpeedDown.setText(NativeStrings.getString(398177088768574720L));
                    tvNetType.setText(NativeStrings.getString(3645287201140954246L));
                    tvDomain.setText(NativeStrings.getString(-4904605356539475317L));
                    tvTime.setText(NativeStrings.getString(-292996506245183915L));
                    chainRow.removeAllViews();
                    View chainChip = LayoutInflater.from(networkActivityController.activity).inflate(R.layout.item_chain_chip, chainRow, false);
                    if (chainChip instanceof TextView) {
                        ((TextView) chainChip).setText(NativeStrings.getString(667741682220642432L));
                    }
                    chainRow.addView(chainChip);
                    // 1073741824 is MeasureSpec.EXACTLY, so the sample row has the container's
                    // width. Height spec 0 is UNSPECIFIED, so the row takes its natural height.
                    itemView.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, measureWidth), 1073741824), 0);
                    itemView.layout(0, 0, itemView.getMeasuredWidth(), itemView.getMeasuredHeight());
                    // A row that measures to zero in either dimension produces no skeleton, and
                    // the branch returns without changing the current metrics.
                    if (itemView.getMeasuredWidth() > 0 && itemView.getMeasuredHeight() > 0) {
                        View titleParent = (View) tvAppName.getParent();
                        // The card is taken to be the parent of the title's parent. Without it, no
                        // shapes are built.
                        View cardView = titleParent != null ? (View) titleParent.getParent() : null;
                        if (cardView != null) {
                            RectF iconRect = ViewBounds.computeRelativeRect(itemView, ivAppIcon);
                            RectF titleRect = ViewBounds.computeRelativeRect(itemView, tvAppName);
                            RectF speedUpRect = ViewBounds.computeRelativeRect(itemView, tvSpeedUp);
                            RectF speedDownRect = ViewBounds.computeRelativeRect(itemView, tvSpeedDown);
                            RectF netTypeRect = ViewBounds.computeRelativeRect(itemView, tvNetType);
                            RectF domainRect = ViewBounds.computeRelativeRect(itemView, tvDomain);
                            RectF chainRect = ViewBounds.computeRelativeRect(itemView, chainChip);
                            RectF timeRect = ViewBounds.computeRelativeRect(itemView, tvTime);
                            float cardWidth = ViewBounds.computeRelativeRect(itemView, cardView).width();
                            // Bar widths are capped so the placeholders look like short text. For
                            // example, with a card 400 px wide, the title bar ends at
                            // titleRect.left plus the smaller of dp(72) and 168.
                            float titleMaxRight = titleRect.left + Math.min(networkActivityController.dp(72), cardWidth * 0.42f);
                            float domainMaxRight = domainRect.left + Math.min(domainRect.width(), cardWidth * 0.52f);
                            // The net-type bar never extends past the domain bar's right edge and
                            // is also limited to 62% of the card width.
                            float netTypeMaxRight = netTypeRect.left + Math.min(domainMaxRight - netTypeRect.left, cardWidth * 0.62f);
                            float timeMaxRight = timeRect.left + Math.min(networkActivityController.dp(84), timeRect.width());
                            // The builder starts with the sample row's measured height. The
                            // skeleton holds that height and the list of shapes added below.
                            SkeletonCanvas targetViewBounds = new SkeletonCanvas(itemView.getMeasuredHeight());
                            targetViewBounds.addCircle(iconRect, networkActivityController.dp(10));
                            targetViewBounds.addBar(titleRect.left, titleMaxRight, titleRect, networkActivityController.dp(12), networkActivityController.dp(5));
                            networkActivityController.drawSkeletonRow(targetViewBounds, speedUpRect);
                            networkActivityController.drawSkeletonRow(targetViewBounds, speedDownRect);
                            targetViewBounds.addBar(netTypeRect.left, netTypeMaxRight, netTypeRect, networkActivityController.dp(8), networkActivityController.dp(4));
                            targetViewBounds.addBar(chainRect.left, chainRect.right, chainRect, networkActivityController.dp(18), networkActivityController.dp(10));
                            targetViewBounds.addBar(timeRect.left, timeMaxRight, timeRect, networkActivityController.dp(8), networkActivityController.dp(4));
                            viewBounds2 = new ViewBounds(targetViewBounds.height, (ArrayList) targetViewBounds.shapes);
                        }
                        if (viewBounds2 != null) {
                            skeletonView.setMetrics(viewBounds2);
                        }
                        return;
                    }
                    return;
                }
                if (viewBounds2 != null) {
                    skeletonView.setMetrics(viewBounds2);
                }
                return;
            }
            // Registers an AppReceiver in mode 2 for connectivity-change broadcasts on the given
            // context. The receiver keeps the manager as its target, and case 22 reads it back
            // from there.
            case 21: {
                ClipDataBuilderLegacy networkClientManager = (ClipDataBuilderLegacy) this.target;
                Context logicRepository2 = (Context) this.argument;
                IntentFilter connectivityFilter = new IntentFilter();
                connectivityFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                logicRepository2.registerReceiver(new AppReceiver(networkClientManager, (byte) 2), connectivityFilter);
                return;
            }
            // Runs when connectivity changes. It maps the active network to a type code and passes
            // that code to the manager.
            case 22: {
                AppReceiver networkReceiver = (AppReceiver) this.target;
                Context context = (Context) this.argument;
                ClipDataBuilderLegacy networkClientManager = (ClipDataBuilderLegacy) networkReceiver.target;
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                // Map the active network to an internal network type code
                int networkType;
                resolve: {
                    // No ConnectivityManager or a SecurityException gives code 0. No active
                    // network, or one that is not connected, gives code 1.
                    if (connectivityManager == null) {
                        networkType = 0;
                        break resolve;
                    }
                    NetworkInfo activeNetworkInfo;
                    try {
                        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    } catch (SecurityException e) {
                        networkType = 0;
                        break resolve;
                    }
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                        networkType = 1;
                        break resolve;
                    }
                    // ConnectivityManager types 0, 4 and 5 are mobile variants, so their subtype
                    // decides the code. Type 1 (Wi-Fi) gives 2, type 6 (WiMAX) gives 5, type 9
                    // (Ethernet) gives 7, and any other type gives 8.
                    switch (activeNetworkInfo.getType()) {
                        case 0:
                        case 4:
                        case 5:
                            // Among mobile subtypes, GPRS and EDGE (1, 2) give 3. The listed
                            // 3G-era subtypes give 4, LTE (13) gives 5, IWLAN (18) gives 2 and NR
                            // (20) gives 9. Unlisted subtypes give 6.
                            switch (activeNetworkInfo.getSubtype()) {
                                case 1:
                                case 2:
                                    networkType = 3;
                                    break;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 14:
                                case 15:
                                case 17:
                                    networkType = 4;
                                    break;
                                case 13:
                                    networkType = 5;
                                    break;
                                case 18:
                                    networkType = 2;
                                    break;
                                case 20:
                                    networkType = 9;
                                    break;
                                default:
                                    networkType = 6;
                                    break;
                            }
                            break;
                        case 1:
                            networkType = 2;
                            break;
                        case 6:
                            networkType = 5;
                            break;
                        case 9:
                            networkType = 7;
                            break;
                        default:
                            networkType = 8;
                            break;
                    }
                }
                // On API 31 and later, code 5 is not set directly. A TelephonyDisplayCallback
                // bound to the manager is registered on the manager's executor and then
                // unregistered. setNetworkType is called here only if that throws a
                // RuntimeException, and then with 5.
                if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        TelephonyDisplayCallback telephonyCallback = new TelephonyDisplayCallback(networkClientManager);
                        telephonyManager.registerTelephonyCallback((Executor) networkClientManager.executor, telephonyCallback);
                        telephonyManager.unregisterTelephonyCallback(telephonyCallback);
                    } catch (RuntimeException ex) {
                        networkClientManager.setNetworkType(5);
                    }
                } else {
                    networkClientManager.setNetworkType(networkType);
                }
                return;
            }
            // Notifies a snapshot of the listeners, unless the sync service is closed. The
            // CopyOnWriteArrayList is copied into an ArrayList first, so listeners added or
            // removed during the notification do not change this pass.
            case 23: {
                SyncService remoteConfigManager = (SyncService) this.target;
                CopyOnWriteArrayList configListeners2 = (CopyOnWriteArrayList) this.argument;
                if (!remoteConfigManager.stopped.get()) {
                    ArrayList copy = new ArrayList<>(configListeners2);
                    remoteConfigManager.publishGroups(copy, true);
                }
                return;
            }
            // Scrolls so the chip is centred in the padded viewport. For example, a viewport of
            // 1000 and a chip 200 high give an offset of 400, so a chip top of 1500 scrolls to
            // 1100. A chip near the top clamps to 0 instead of going negative.
            case 24: {
                NestedScrollView scrollView = (NestedScrollView) this.target;
                View chipView2 = (ChipView) this.argument;
                int scrollViewport = scrollView.getHeight() - scrollView.getPaddingTop() - scrollView.getPaddingBottom();
                int viewportOffset = Math.max(0, (scrollViewport - chipView2.getHeight()) / 2);
                int targetHalfLayout = Math.max(0, chipView2.getTop() - viewportOffset);
                scrollView.scrollTo(0, targetHalfLayout);
                return;
            }
            // Fetches the config through NetworkInfo2.request and parses it as JSON. The config
            // string is handed to the main handler as a mode-21 BackgroundTask2 together with the
            // view. On failure it is posted as the empty default.
            case 25: {
                NodesPanel nodesPanel = (NodesPanel) this.target;
                View view = (View) this.argument;
                String yamlContent = NetworkInfo2.request(nodesPanel.activity.getApplicationContext(), NativeStrings.getString(-5432220532875189861L), false);
                if (yamlContent != null) {
                    ClashConfigResponse clashConfigResponse = (ClashConfigResponse) JsonParser.fromJson(ClashConfigResponse.class, yamlContent);
                    if (clashConfigResponse != null) {
                        config = clashConfigResponse.config;
                    }
                }
                nodesPanel.handler.post(new BackgroundTask2(nodesPanel, config, view, (byte) 21));
                return;
            }
            // Runs after a load only while the activity is alive and the panel view is visible. It
            // clears the loading flag, then refreshes at once or, on the first load, posts
            // refreshRunnable 100 ms later.
            case 26: {
                NodesPanel nodesPanel = (NodesPanel) this.target;
                MainActivity mainActivity = (MainActivity) this.argument;
                GroupSource nodeList = nodesPanel.groupSource;
                NodesViewModel viewModel = nodesPanel.viewModel;
                if (mainActivity.isFinishing() || mainActivity.isDestroyed() || nodesPanel.isHidden()) {
                    return;
                }
                nodesPanel.groupSource.loading.setValue(Boolean.FALSE);
                if (!nodesPanel.firstLoad) {
                    nodesPanel.syncService.reload(false);
                } else {
                    nodesPanel.handler.postDelayed(nodesPanel.refreshRunnable, 100L);
                }
                List list = (List) viewModel.groups.getValue();
                Boolean bl = (Boolean) viewModel.autoSelect.getValue();
                // The node list is marked ready and stops refreshing only when nodes exist and
                // autoSelect is exactly TRUE. A null autoSelect counts as false.
                if (list == null || list.isEmpty() || !Objects.equals(bl, Boolean.TRUE)) {
                    return;
                }
                nodeList.setLoading(false);
                nodeList.setReady(true);
                return;
            }
            // Reacts to a changed preference key. The hash code selects a candidate and equals()
            // confirms it, so a hash collision with an unknown key still returns. Unknown keys are
            // ignored.
            case 27: {
                NodesPanel nodesPanel = (NodesPanel) this.target;
                String string4 = (String) this.argument;
                switch (string4.hashCode()) {
                    case -1914059839: {
                        if (!string4.equals(NativeStrings.getString(-7100046816722815219L))) return;
                        break;
                    }
                    case -1790375369: {
                        if (!string4.equals(NativeStrings.getString(-3355095055955936170L))) return;
                        break;
                    }
                    case -1703226151: {
                        if (!string4.equals(NativeStrings.getString(-2490689159803882816L))) return;
                        break;
                    }
                    case -1398435116: {
                        if (!string4.equals(NativeStrings.getString(4701730814293197305L))) return;
                        break;
                    }
                    case -999619362: {
                        if (!string4.equals(NativeStrings.getString(3702687828246879313L))) return;
                        // This key does not reload preferences. Instead it posts a mode-6
                        // ConfigSyncTask on the node loader's handler.
                        SyncService remoteConfigManager = nodesPanel.syncService;
                        remoteConfigManager.handler.post(new ConfigSyncTask(remoteConfigManager, (byte) 6));
                        return;
                    }
                    case -961886326: {
                        if (!string4.equals(NativeStrings.getString(4083946060213329247L))) return;
                        break;
                    }
                    case -774683082: {
                        if (!string4.equals(NativeStrings.getString(-7366998770174732954L))) return;
                        break;
                    }
                    case -146172073: {
                        if (string4.equals(NativeStrings.getString(5817999176576535708L))) break;
                        return;
                    }
                    case -106768444: {
                        if (string4.equals(NativeStrings.getString(230620346250676138L))) break;
                        return;
                    }
                    case -47222938: {
                        if (string4.equals(NativeStrings.getString(3135454594623401827L))) break;
                        return;
                    }
                    case 29819959: {
                        if (string4.equals(NativeStrings.getString(2139504409539356469L))) break;
                        return;
                    }
                    case 718157532: {
                        if (string4.equals(NativeStrings.getString(6978051227319330748L))) break;
                        return;
                    }
                    case 756582496: {
                        if (string4.equals(NativeStrings.getString(4795043806449264968L))) break;
                        return;
                    }
                    case 771196348: {
                        if (string4.equals(NativeStrings.getString(6330041021320504653L))) break;
                        return;
                    }
                    case 970753889: {
                        if (string4.equals(NativeStrings.getString(7780875367241880135L))) break;
                        return;
                    }
                    case 1383695913: {
                        if (string4.equals(NativeStrings.getString(3085079059243375246L))) break;
                        return;
                    }
                    case 1417267717: {
                        if (string4.equals(NativeStrings.getString(-6475740230619984554L))) break;
                        return;
                    }
                    default: {
                        return;
                    }
                }
                // Every other matched key reloads preferences, except while a load is running. In
                // that case lastResult is cleared so the running load's result is not reused.
                if ((Boolean) nodesPanel.groupSource.loading.getValue()) {
                    nodesPanel.readerSettings = null;
                    return;
                }
                nodesPanel.loadPreferences();
                return;
            }
            // Copies title, subtitle and detail into the dashboard state before
            // updateProfileLabels runs, so the labels read the new values.
            case 28: {
                StatusPresenter dashboardController2 = (StatusPresenter) this.target;
                ProfileInfo profileInfo = (ProfileInfo) this.argument;
                ConnectionState dashboardState = dashboardController2.viewModel;
                dashboardState.coreName = profileInfo.title;
                dashboardState.modeName = profileInfo.subtitle;
                dashboardState.ipv6Name = profileInfo.detail;
                dashboardController2.updateProfileLabels();
                return;
            }
            // Any unlisted mode lands here. The one-element boolean array works as a shared flag,
            // and the delayed action runs only if configSynced[0] is still false when this
            // executes.
            default: {
                boolean[] configSynced = (boolean[]) this.target;
                DelayedAction action = (DelayedAction) this.argument;
                if (configSynced[0]) return;
                action.run();
            }
        }
    }
}
