/*
 * Runs one of many small, unrelated jobs, chosen by the kind byte and applied to the two stored
 * objects, which run casts to the types that kind expects. The jobs cover network lookups, shell
 * checks, update downloads, media surface and event updates, rollout bookkeeping and scroll
 * layout. Work done off the main thread reports back by posting to a Handler. Some jobs queue
 * further runners: kind 5 hands persisting to a disk worker as kind 16, and kind 20 starts a
 * thread running kind 21. Any kind without its own case goes to the default branch.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.widget.NestedScrollView;

import com.github.lanvadex.data.ClashMemoryResponse;
import com.github.lanvadex.data.ClashTrafficResponse;
import com.github.lanvadex.data.GeoIpResponse;
import com.github.lanvadex.data.RemoteConfig;
import com.github.lanvadex.nativeutil.NativeStrings;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import okhttp3.ResponseBody;

public final class ProxyTaskRunner implements Runnable {
    /**
     * Picks the branch in run; kinds 0 to 21 have their own cases and every other value takes the
     * default branch.
     */
    public final byte kind;
    /**
     * Usually the object the job acts on; if its runtime type does not match what the kind's case
     * casts to, run throws ClassCastException.
     */
    public final Object first;
    public final Object second;

    /**
     * The Context argument is not kept; only kind and the two objects are stored.
     */
    public ProxyTaskRunner(byte kind, Context arg, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // The kind selects which task runs on the two stored arguments.
        switch (kind) {
            case 0:
                ((IndexConsumer) first).accept((SeekableIndex) second);
                break;
            // Looks up the device's public address and location, stores them in the shared
            // ConnectionState and then posts task to the lookup's handler.
            case 1: {
                IpResolver self = (IpResolver) first;
                ConnectionRunnable task = (ConnectionRunnable) second;
                ConnectionState state = self.state;
                try {
                    String testUrl = NativeStrings.getString(8495988393286300395L);
                    // When the stored URL fails validation the switch is left here, so task is
                    // never posted.
                    if (!HttpClientProvider.isSupportedUrl(testUrl)) {
                        break;
                    }
                    RequestBuilder requestBuilder = new RequestBuilder((byte) 14);
                    requestBuilder.url(testUrl);
                    requestBuilder.header(NativeStrings.getString(-1549839921057299832L), HttpClientProvider.getRequestHeaderValue());
                    HttpRequest request = requestBuilder.build();
                    HttpClient client = HttpClientProvider.getDefaultClient();
                    // getClass on the client serves as a null check: a null client throws
                    // NullPointerException, which the outer catch logs.
                    client.getClass();
                    HttpResponse response = new CancellableTask(client, request).execute();
                    // If reading or parsing throws, the response is closed, any failure while
                    // closing is attached as suppressed, and the first error is rethrown to the
                    // outer catch; a normal pass closes it after the try.
                    try {
                        ResponseBody body = response.body;
                        if (response.isSuccessful() && body != null) {
                            String bodyStr = body.string();
                            JsonParser.INSTANCE.getClass();
                            GeoIpResponse geoData = (GeoIpResponse) JsonParser.fromJson(GeoIpResponse.class, bodyStr);
                            if (geoData != null) {
                                // The ip is stored as received, while the other fields turn null
                                // into an empty string.
                                state.ip = geoData.getIp();
                                state.country = Objects.toString(geoData.getCountry(), "");
                                String bestLoc = Objects.toString(geoData.getRegion(), "");
                                String city = Objects.toString(geoData.getCity(), "");
                                String timezone = Objects.toString(geoData.getTimezone(), "");
                                // The location falls back from region to city to timezone; with an
                                // empty region and city "Oslo" it becomes "Oslo", and with both
                                // empty it takes the timezone.
                                if (bestLoc.isEmpty()) {
                                    bestLoc = !city.isEmpty() ? city : timezone;
                                }
                                state.location = bestLoc;
                            }
                        }
                    } catch (Throwable t0) {
                        try {
                            response.close();
                        } catch (Throwable suppressed) {
                            t0.addSuppressed(suppressed);
                        }
                        throw t0;
                    }
                    response.close();
                } catch (Exception e) {
                    Logger2.log(NativeStrings.getString(-6199203453715013414L), NativeStrings.getString(667459062367412671L), e);
                }
                // Posted after both success and failure, so the caller gets a callback once a
                // valid URL was tried.
                self.handler.post(task);
                break;
            }
            case 2: {
                RemoteConfigLoader manager = (RemoteConfigLoader) first;
                Runnable callback = (Runnable) second;
                // The current time in milliseconds is appended, so each request URL differs from
                // the last.
                String url = NativeStrings.getString(7668668023387287757L) + System.currentTimeMillis();
                if (HttpClientProvider.isSupportedUrl(url)) {
                    RequestBuilder requestBuilder = new RequestBuilder((byte) 14);
                    requestBuilder.url(url);
                    requestBuilder.header(NativeStrings.getString(-153593393636569865L), HttpClientProvider.getRequestHeaderValue());
                    requestBuilder.header(NativeStrings.getString(4526826031724299089L), NativeStrings.getString(-3952886026690450302L));
                    HttpRequest request = requestBuilder.build();
                    try {
                        HttpClient client = HttpClientProvider.getDefaultClient();
                        client.getClass();
                        HttpResponse response = new CancellableTask(client, request).execute();
                        try {
                            ResponseBody body = response.body;
                            // Only a successful response with a body replaces manager.config;
                            // failures leave the previous config in place.
                            if (response.isSuccessful() && body != null) {
                                JsonParser jsonParser = JsonParser.INSTANCE;
                                String bodyStr = body.string();
                                jsonParser.getClass();
                                RemoteConfig remoteConfig = (RemoteConfig) JsonParser.fromJson(RemoteConfig.class, bodyStr);
                                manager.config = remoteConfig;
                                NativeStrings.getString(1904451689569343448L);
                                NativeStrings.getString(6200532232230162636L);
                                int i = Logger2.level;
                            }
                        } catch (Throwable t0) {
                            try {
                                response.close();
                            } catch (Throwable suppressed) {
                                t0.addSuppressed(suppressed);
                            }
                            throw t0;
                        }
                        response.close();
                    } catch (Exception e) {
                        Logger2.log(NativeStrings.getString(-7205500150408942478L), NativeStrings.getString(1111340959954638594L), e);
                    }
                    // Runs after both success and failure, but not when the URL is rejected,
                    // because then the whole block is skipped.
                    callback.run();
                }
                break;
            }
            // Uploads the builder's target at the highest delivery priority, then releases the
            // waiting latch.
            case 3: {
                UploadTask self = (UploadTask) first;
                CountDownLatch latch = (CountDownLatch) second;
                try {
                    RequestBuilder requestBuilder = self.builder;
                    DeliveryPriority highest = DeliveryPriority.HIGHEST;
                    TransportTarget topic = ((TransportTarget) requestBuilder.target).withPriority(highest);
                    UploadRuntime.getInstance().uploader.upload(topic, 1);
                } catch (Exception e) {
                    // ignored
                }
                // Counted down even when the upload throws, so a thread waiting on the latch is
                // never left blocked by a failed upload.
                latch.countDown();
                break;
            }
            case 4:
                ((TypefaceReceiver) first).onTypefaceLoaded((Typeface) second);
                break;
            // Turns the snapshot's rollout assignments into records, updates the store and queues
            // persisting when anything changed.
            case 5: {
                CanvasTransform self = (CanvasTransform) first;
                RolloutsSnapshot internalModel = (RolloutsSnapshot) second;
                PendingRequest bridge = (PendingRequest) self.owner;
                Iterable pendingFlags = internalModel.assignments;
                ArrayList rolloutFlags = new ArrayList<>(CollectionUtil2.sizeOrDefault(pendingFlags, 10));
                for (RolloutAssignment exposure : (Iterable<RolloutAssignment>) pendingFlags) {
                    RolloutAssignment value = exposure;
                    String rolloutId = value.rolloutId;
                    String variantId = value.variantId;
                    String parameterValue = value.parameterValue;
                    String parameterKey = value.parameterKey;
                    long templateVersion = value.templateVersion;
                    DataEncoder encoder = RolloutSupport.ENCODER;
                    // values are kept to at most 256 characters
                    if (parameterValue.length() > 256) {
                        parameterValue = parameterValue.substring(0, 256);
                    }
                    rolloutFlags.add(new RolloutRecord(rolloutId, variantId, parameterValue, parameterKey, templateVersion));
                }
                RolloutsStore store = (RolloutsStore) bridge.rolloutsStore;
                // The update and the snapshot happen under the store's lock, so the list that is
                // persisted matches the state just set; the disk write runs later as kind 16, and
                // only when update reports a change.
                synchronized (store) {
                    if (((RolloutsStore) bridge.rolloutsStore).update(rolloutFlags)) {
                        List rolloutsStateToPersist = ((RolloutsStore) bridge.rolloutsStore).snapshot();
                        ((SerialWorker) ((WorkerSet) bridge.workers).diskWorker).submit(
                                new ProxyTaskRunner(bridge, rolloutsStateToPersist, (byte) 16));
                    }
                }
                // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled
                // for that tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", null);
                }
                break;
            }
            // Sends data to the process's standard input, then flushes and closes it; null or
            // empty data still flushes and closes, which ends the process's input.
            case 6: {
                Process proc = (Process) first;
                byte[] data = (byte[]) second;
                try {
                    OutputStream stdin = proc.getOutputStream();
                    try {
                        if (data != null && data.length > 0) {
                            stdin.write(data);
                        }
                        stdin.flush();
                    } catch (Throwable t0) {
                        if (stdin != null) {
                            try {
                                stdin.close();
                            } catch (Throwable suppressed) {
                                t0.addSuppressed(suppressed);
                            }
                        }
                        throw t0;
                    }
                    stdin.close();
                } catch (IOException e) {
                    NativeStrings.getString(7913609552059578469L);
                    NativeStrings.getString(-3109153064630131574L);
                    e.getMessage();
                    int i = Logger2.level;
                }
                break;
            }
            // Points all listeners' players at a new Surface built from the texture, and only then
            // releases the old texture and surface, so no player is left holding a released
            // surface.
            case 7: {
                VideoSurfaceHolder holder = (VideoSurfaceHolder) first;
                SurfaceTexture surfaceTexture = (SurfaceTexture) second;
                int i = VideoSurfaceHolder.DEFAULT_MODE;
                SurfaceTexture oldSurfaceTexture = holder.surfaceTexture;
                Surface oldSurface = holder.surface;
                Surface newSurface = new Surface(surfaceTexture);
                holder.surfaceTexture = surfaceTexture;
                holder.surface = newSurface;
                for (SurfaceListener listener : (CopyOnWriteArrayList<SurfaceListener>) holder.listeners) {
                    listener.player.setVideoSurface(newSurface);
                }
                if (oldSurfaceTexture != null) {
                    oldSurfaceTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                break;
            }
            // Runs the refresh callback only while the view still exists and is attached to a
            // window; otherwise nothing happens.
            case 8: {
                RetryTask self = (RetryTask) first;
                RefreshRequest result = (RefreshRequest) second;
                View v = self.view;
                if (v != null && v.isAttachedToWindow()) {
                    NativeStrings.getString(2233880945984914703L);
                    NativeStrings.getString(3693953655064740156L);
                    int i = Logger2.level;
                    ((RefreshCallback) result.callback).onRefresh();
                }
                break;
            }
            // Passes the reported memory in bytes to the usage reporter with the presenter's
            // session; both branches on the callback's kind do the same, and nothing happens
            // without a memory callback.
            case 9: {
                ClashStatsPoller self = (ClashStatsPoller) first;
                ClashMemoryResponse memory = (ClashMemoryResponse) second;
                if (self.memoryCallback != null) {
                    StatsCallback memoryUsageCallback = self.memoryCallback;
                    long bytes = memory.getMemory();
                    switch (memoryUsageCallback.kind) {
                        case 0: {
                            StatusPresenter presenter = memoryUsageCallback.presenter;
                            presenter.usageReporter.updateRamUsage(presenter.started, bytes);
                            break;
                        }
                        default: {
                            StatusPresenter presenter = memoryUsageCallback.presenter;
                            presenter.usageReporter.updateRamUsage(presenter.started, bytes);
                            break;
                        }
                    }
                }
                break;
            }
            // Passes the four traffic counters in the order up, down, total up, total down,
            // followed by the session.
            case 10: {
                ClashStatsPoller self = (ClashStatsPoller) first;
                ClashTrafficResponse traffic = (ClashTrafficResponse) second;
                if (self.trafficCallback != null) {
                    StatsCallback trafficCallback = self.trafficCallback;
                    long up = traffic.getUp();
                    long down = traffic.getDown();
                    long upSessionTotal = traffic.getUpTotal();
                    long downSessionTotal = traffic.getDownTotal();
                    switch (trafficCallback.kind) {
                        case 2: {
                            StatusPresenter presenter = trafficCallback.presenter;
                            presenter.usageReporter.updateTrafficStats(up, down, upSessionTotal, downSessionTotal, presenter.started);
                            break;
                        }
                        default: {
                            StatusPresenter presenter = trafficCallback.presenter;
                            presenter.usageReporter.updateTrafficStats(up, down, upSessionTotal, downSessionTotal, presenter.started);
                            break;
                        }
                    }
                }
                break;
            }
            // Builds the address with its credentials added and probes it with a timeout argument
            // of 5000, handing the task's callback to the probe.
            case 11: {
                ProxyTask task = (ProxyTask) first;
                Context appContext = (Context) second;
                NativeStrings.getString(-297296584472513126L);
                NativeStrings.getString(6874795269136241752L);
                String url = task.address;
                int i = Logger2.level;
                String urlWithAuth = ProxyUrls.buildUrl(task.address, task.credentials);
                ProxyUrls.probe(appContext, task.address, task.credentials, urlWithAuth, 5000, task.callback);
                break;
            }
            // Runs a check command with a timeout argument of 60 and posts a Boolean to the
            // callback on the main thread.
            case 12: {
                CoreCheckTask task = (CoreCheckTask) first;
                Consumer callback = (Consumer) second;
                // elapsedRealtime is monotonic, so changes to the wall clock cannot skew the
                // minimum wait below.
                long startTime = SystemClock.elapsedRealtime();
                boolean ok = true;
                boolean result = false;
                try {
                    int commandMode = task.mode;
                    switch (commandMode) {
                        // Mode 1 runs a fixed command; every other mode builds its command from
                        // the enabled flag.
                        case 1: {
                            // when disabled there is nothing to test and the check counts as passed
                            if (task.enabled) {
                                ConfigResolver runner = ConfigResolver.INSTANCE;
                                ProcessResult testResult = ShellRunner.runCommand(60L, NativeStrings.getString(7382295350215886066L));
                                if (testResult == null || testResult.hasFailed()) {
                                    ok = false;
                                }
                            }
                            break;
                        }
                        case 0:
                        default: {
                            String command = ConfigResolver.buildCommand(task.enabled);
                            ProcessResult testResult = ShellRunner.runCommand(60L, command);
                            if (testResult == null || testResult.hasFailed()) {
                                ok = false;
                            }
                            break;
                        }
                    }
                    result = ok;
                } catch (Exception e) {
                    Logger2.log(NativeStrings.getString(-987958420107443073L), NativeStrings.getString(-6488921135224480378L), e);
                }
                // the check always takes at least this long before reporting back
                long minLoadingTime = 3000L;
                // For example, a check that took 1200 ms sleeps another 1800 ms, and one that took
                // 4000 ms does not sleep.
                long elapsed = SystemClock.elapsedRealtime() - startTime;
                long timeToWait = minLoadingTime - elapsed;
                if (timeToWait > 0) {
                    try {
                        Thread.sleep(timeToWait);
                    } catch (InterruptedException ie) {
                        // The interrupt flag is restored and the result is still posted, just
                        // earlier than the minimum.
                        Thread.currentThread().interrupt();
                    }
                }
                Handler h = MainThread.handler;
                h.post(new ResultDispatch((byte) 5, callback, result));
                break;
            }
            case 13:
                ToastUtils.show((Context) first, (String) second);
                break;
            // Tries three download URLs in turn, stops at the first success, then reports the
            // outcome unless the update was cancelled.
            case 14: {
                UpdateState self = (UpdateState) first;
                File outputFile = (File) second;
                long ts = System.currentTimeMillis();
                ArrayList<String> mirrors = new ArrayList<>();
                StringBuilder mirror1 = new StringBuilder().append(self.url);
                // The separator is "&" when the URL already has a query, as in "x?a=1", and "?"
                // otherwise; the timestamp is added last.
                Appenders.appendField(4618461647127195679L, self.url.contains("?") ? "&" : "?", mirror1);
                mirrors.add(mirror1.append(ts).toString());
                // The second and third URLs wrap self.url in other stored prefixes and also end
                // with the timestamp.
                StringBuilder mirror2 = new StringBuilder(NativeStrings.getString(-3023276181810104524L));
                Appenders.appendField(-6849635987575925121L, self.url, mirror2);
                mirrors.add(mirror2.append(ts).toString());
                StringBuilder mirror3 = new StringBuilder(NativeStrings.getString(8793400197156940825L));
                Appenders.appendField(-2222252687208520885L, self.url, mirror3);
                mirrors.add(mirror3.append(ts).toString());
                boolean downloadSuccess = false;
                for (String mirrorUrl : mirrors) {
                    try {
                        if (self.download(outputFile, mirrorUrl)) {
                            downloadSuccess = true;
                            break;
                        }
                    } catch (Exception e) {
                        // A throwing attempt deletes any partial file before the next URL is
                        // tried; an attempt that returns false without throwing leaves the file as
                        // it is.
                        Logger2.log(NativeStrings.getString(-7083558898052155877L), NativeStrings.getString(-9128297155575441773L) + mirrorUrl, null);
                        if (outputFile.exists() && !outputFile.delete()) {
                            Logger2.log(NativeStrings.getString(-1536256130695282672L), NativeStrings.getString(-2563913538291942595L), null);
                        }
                    }
                }
                // downloading is cleared before cancelled is read; a cancelled update deletes the
                // file and posts nothing.
                self.downloading = false;
                if (self.cancelled) {
                    if (outputFile.exists() && !outputFile.delete()) {
                        NativeStrings.getString(-3777298485525790333L);
                        NativeStrings.getString(-8251592279504241322L);
                        int i = Logger2.level;
                    }
                } else {
                    Handler h = self.handler;
                    if (downloadSuccess) {
                        // UpdateResultTask gets 0 for success and 1 when every URL failed.
                        h.post(new UpdateResultTask(self, (byte) 0));
                    } else {
                        h.post(new UpdateResultTask(self, (byte) 1));
                    }
                }
                break;
            }
            // Works out where the changelog divider sits inside the scroll content, pads the
            // content so that position can be scrolled to, and restores a saved scroll position
            // once.
            case 15: {
                UpdatePageController ctrl = (UpdatePageController) first;
                NestedScrollView scrollView = (NestedScrollView) second;
                if (ctrl.changelogDivider != null && ctrl.changelogDivider.isShown()) {
                    int scrollViewHeight = scrollView.getHeight();
                    if (scrollViewHeight > 0) {
                        View targetView = ctrl.changelogDivider;
                        View container = ctrl.scrollContent;
                        // sum the top offsets from the divider up to the scroll content
                        int offset = 0;
                        View currentView = targetView;
                        // For example, a divider at top 40 inside a child at top 200 of the
                        // content gives an offset of 240; the walk also ends when a parent is not
                        // a View.
                        while (currentView != null && !currentView.equals(container)) {
                            offset += currentView.getTop();
                            ViewParent parent = currentView.getParent();
                            currentView = parent instanceof View ? (View) parent : null;
                        }
                        if (offset > 0) {
                            ctrl.lastScrollY = offset;
                            int padding = scrollView.getPaddingBottom();
                            // With a viewport height of 1000, an offset of 240 and bottom padding
                            // of 16, areaHeight is 1224, the content height that allows scrolling
                            // by the whole offset.
                            int areaHeight = (scrollViewHeight + ctrl.lastScrollY) - padding;
                            int contentHeight = 0;
                            View content = ctrl.scrollContent;
                            if (content instanceof ViewGroup) {
                                ViewGroup vg = (ViewGroup) content;
                                if (vg.getChildCount() > 0) {
                                    View child = vg.getChildAt(vg.getChildCount() - 1);
                                    // Content that is not a ViewGroup or has no children counts as
                                    // height 0, so it always gets the minimum height.
                                    contentHeight = child.getBottom() + vg.getPaddingBottom();
                                }
                            }
                            View scrollContent = ctrl.scrollContent;
                            if (contentHeight < areaHeight) {
                                // The minimum height is set and layout requested only when the
                                // value actually changes, so repeated runs do not keep triggering
                                // layout.
                                if (scrollContent.getMinimumHeight() != areaHeight) {
                                    ctrl.scrollContent.setMinimumHeight(areaHeight);
                                    ctrl.scrollContent.requestLayout();
                                }
                            } else if (scrollContent.getMinimumHeight() != 0) {
                                ctrl.scrollContent.setMinimumHeight(0);
                                ctrl.scrollContent.requestLayout();
                            }
                            // A saved selection of -1 means there is nothing to restore.
                            if (ctrl.savedSelection != -1) {
                                ctrl.pendingReset = true;
                                int newSize = ctrl.savedOffset;
                                int scrollToRemovable = ctrl.lastScrollY;
                                boolean isRtl = ctrl.savedWasTop;
                                // Selection 0 scrolls to the top; a set flag scrolls to the
                                // divider; a selection of 500 past an offset of 300 with
                                // lastScrollY 240 gives 440; otherwise the selection is used as it
                                // is.
                                int targetY = (ctrl.savedSelection == 0) ? 0 :
                                        (isRtl ? scrollToRemovable : ((ctrl.savedSelection > newSize) ? ((ctrl.savedSelection - newSize) + scrollToRemovable) : ctrl.savedSelection));
                                // Posted so the scroll runs after the layout just requested, and
                                // the saved values are reset so it happens once.
                                scrollView.post(new ScrollRunnable(ctrl, scrollView, targetY));
                                ctrl.savedSelection = -1;
                                ctrl.savedOffset = 0;
                                ctrl.savedWasTop = false;
                            }
                        }
                    }
                }
                break;
            }
            // Writes the rollout list for this request's session; queued by kind 5 on the disk
            // worker.
            case 16: {
                PendingRequest self = (PendingRequest) first;
                List rolloutsState = (List) second;
                ((ResponseSink) self.metadataStore).persist((String) self.sessionId, rolloutsState);
                break;
            }
            // Sends event 25 with the new video size to the player's listeners.
            case 17: {
                Holder2 self = (Holder2) first;
                LayoutSpec videoSize = (LayoutSpec) second;
                SurfaceListener listener = self.surfaceListener;
                String a = MediaUtil.TAG;
                listener.player.listenerSet.send(25, new FormatUpdater(videoSize));
                break;
            }
            // Dispatches event 1020 with the volume state, stamped with the event time of the
            // queue's current period.
            case 18: {
                Holder2 self = (Holder2) first;
                VolumeState appOpsDeviceVolumeControlDisabledSettings = (VolumeState) second;
                synchronized (appOpsDeviceVolumeControlDisabledSettings) { }
                SurfaceListener listener = self.surfaceListener;
                String a = MediaUtil.TAG;
                EventLogger s = listener.player.eventLogger;
                Subscriber f = s.eventTimeFor((MediaPeriodRef) s.periodQueue.current);
                s.dispatch(f, 1020, new EventTask(f, appOpsDeviceVolumeControlDisabledSettings, (byte) 11));
                break;
            }
            // Hands the new device settings to the player's settings controller.
            case 19: {
                Holder2 self = (Holder2) first;
                DeviceSettings appOpsDeviceVolumeControlDisabledSettings = (DeviceSettings) second;
                SurfaceListener listener = self.surfaceListener;
                String a = MediaUtil.TAG;
                listener.player.settingsController.update(appOpsDeviceVolumeControlDisabledSettings);
                break;
            }
            // Starts a new thread that runs kind 21 with the manager, but only while the forced
            // release is still wanted.
            case 20: {
                ChipGroupState self = (ChipGroupState) first;
                AtomicBoolean forceRelease = (AtomicBoolean) second;
                GuideActions wakeLockManager = (GuideActions) self.manager;
                if (forceRelease.get()) {
                    new Thread(new ProxyTaskRunner(wakeLockManager, forceRelease, (byte) 21), "ExoPlayer:WakeLockManager").start();
                }
                break;
            }
            case 21: {
                GuideActions self = (GuideActions) first;
                AtomicBoolean forceRelease = (AtomicBoolean) second;
                // A newer wake lock update may have called the release off since it was requested;
                // check the flag before releasing
                synchronized (self) {
                    if (forceRelease.get()) {
                        // A manager without a wake lock skips the release.
                        PowerManager.WakeLock wl = (PowerManager.WakeLock) self.wakeLock;
                        if (wl != null) {
                            wl.release();
                        }
                    }
                }
                break;
            }
            // Attaches the listener to the slot and notifies it, unless the slot is already
            // closed.
            default: {
                CallbackSlot self = (CallbackSlot) first;
                SlotListener callback = (SlotListener) second;
                if (!self.closed) {
                    // The listener is stored before onAttached is called, so the callback already
                    // sees itself attached.
                    self.listener = callback;
                    callback.onAttached(self);
                }
                break;
            }
        }
    }

    /**
     * Stores the same three fields as the other constructor, with kind passed last and no Context.
     */
    public ProxyTaskRunner(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
