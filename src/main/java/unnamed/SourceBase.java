/*
 * Serves as the base for a media source that several callers share on one looper thread. The first
 * prepareCaller records the looper and calls prepareSourceInternal, and later callers receive the
 * stored timeline at once if there is one. setTimeline pushes each new timeline to every caller.
 * The enabled set drives onEnabled and onDisabled as it moves between empty and non-empty, and
 * releasing the last caller resets all state and calls releaseSourceInternal.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

public abstract class SourceBase {

    /**
     * A subset of callers; it can only become empty or non-empty through enableCaller,
     * disableCaller or a full release.
     */
    public final HashSet enabledCallers = new HashSet(1);
    public final ArrayList callers = new ArrayList(1);
    public final RequestContext eventListeners = new RequestContext(new CopyOnWriteArrayList(), 0, null);
    public final RequestContext drmEventListeners = new RequestContext(new CopyOnWriteArrayList(), 0, null);
    /**
     * Null means unprepared; it is set by the first prepareCaller and cleared when the last caller
     * is released.
     */
    public Looper playbackLooper;
    public ChangeResult timeline;
    public ListenerHost transferListener;
    public ListenerConfig listenerConfig;

    public final void disableCaller(Caller caller) {
        HashSet hashSet = this.enabledCallers;
        boolean zIsEmpty = hashSet.isEmpty();
        hashSet.remove(caller);
        // onDisabled fires only on the transition from non-empty to empty; removing an absent
        // caller from an empty set does nothing.
        if (!zIsEmpty && hashSet.isEmpty()) {
            onDisabled();
        }
    }

    public void onDisabled() {
    }

    public final void enableCaller(Caller caller) {
        Looper looper = this.playbackLooper;
        // This throws if the source was never prepared, because enabling requires the looper set
        // by prepareCaller.
        looper.getClass();
        HashSet hashSet = this.enabledCallers;
        boolean zIsEmpty = hashSet.isEmpty();
        hashSet.add(caller);
        if (zIsEmpty) {
            onEnabled();
        }
    }

    public void onEnabled() {
    }

    public abstract void prepareSourceInternal(ListenerHost listenerHost);

    public abstract void releaseSourceInternal();

    public void onIdle() {
    }

    public ChangeResult getInitialTimeline() {
        return null;
    }

    public boolean isSingleWindow() {
        return true;
    }

    public final void prepareCaller(Caller caller, ListenerConfig listenerConfig, ListenerHost listenerHost) {
        Looper looperMyLooper = Looper.myLooper();
        Looper looper = this.playbackLooper;
        // Every caller must prepare on the thread whose looper the first caller recorded.
        Assertions.check(looper == null || looper == looperMyLooper);
        this.listenerConfig = listenerConfig;
        this.transferListener = listenerHost;
        ChangeResult changeResult = this.timeline;
        ArrayList arrayList = this.callers;
        arrayList.add(caller);
        // The first caller goes straight into the enabled set without triggering onEnabled, and
        // preparation begins.
        if (this.playbackLooper == null) {
            this.playbackLooper = looperMyLooper;
            this.enabledCallers.add(caller);
            listenerHost.getClass();
            prepareSourceInternal(listenerHost);
            return;
        }
        // Later callers are enabled and told the timeline only when one already exists; otherwise
        // they wait for setTimeline.
        if (changeResult != null) {
            enableCaller(caller);
            caller.onTimelineChanged(this, changeResult);
        }
    }

    public final void setTimeline(ChangeResult changeResult) {
        this.timeline = changeResult;
        ArrayList arrayList = this.callers;
        // The index loop calls the callers in the order they were added.
        for (int i = 0; i < arrayList.size(); i++) {
            ((Caller) arrayList.get(i)).onTimelineChanged(this, changeResult);
        }
    }

    public abstract MediaPeriod createPeriod(DataKey mediaPeriodId, LoaderHolder allocator, long j);

    public abstract WindowData getMediaItem();

    public void releasePeriod(MediaPeriod mediaPeriod) {
        MediaPeriodImpl mediaPeriodImpl = (MediaPeriodImpl) mediaPeriod;
        // Sample queues and their DRM sessions are released only for a period that finished
        // preparing.
        if (mediaPeriodImpl.prepared) {
            for (SampleQueue sampleQueue : mediaPeriodImpl.sampleQueues) {
                sampleQueue.reset();
                ResponseInfo drmSession = sampleQueue.drmSession;
                if (drmSession != null) {
                    drmSession.release(sampleQueue.sourceId);
                    sampleQueue.drmSession = null;
                    sampleQueue.drmEventDispatcher = null;
                }
            }
        }
        LoaderHolder loaderHolder = mediaPeriodImpl.loaderHolder;
        Loader loader = (Loader) loaderHolder.loader;
        Cancelable cancelable = (Cancelable) loaderHolder.cancelable;
        if (cancelable != null) {
            cancelable.cancel(true);
        }
        // The DelayedTask is queued through the loader before its executor shuts down.
        loader.execute(new DelayedTask(mediaPeriodImpl, (byte) 9));
        Object obj = loader.pending;
        ((ExecutorService) loader.executor).shutdown();
        // Pending handler messages and the callback are dropped so that nothing reaches this
        // period after it is marked released.
        mediaPeriodImpl.handler.removeCallbacksAndMessages(null);
        mediaPeriodImpl.callback = null;
        mediaPeriodImpl.released = true;
    }

    public abstract void updateMediaItem(WindowData windowData);

    public final void releaseCaller(Caller caller) {
        ArrayList arrayList = this.callers;
        arrayList.remove(caller);
        // When the last caller leaves, every piece of per-preparation state is reset, so a later
        // prepareCaller starts over. Otherwise the caller is only disabled.
        if (arrayList.isEmpty()) {
            this.playbackLooper = null;
            this.timeline = null;
            this.listenerConfig = null;
            this.enabledCallers.clear();
            releaseSourceInternal();
            return;
        }
        disableCaller(caller);
    }

    public final void removeDrmEventListener(DrmEventListener drmEventListener) {
        CopyOnWriteArrayList copyOnWriteArrayList = this.drmEventListeners.listeners;
        // The CopyOnWriteArrayList iterator works on a snapshot, so removing entries while looping
        // is allowed. Every registration holding this exact listener instance is removed.
        Iterator it = copyOnWriteArrayList.iterator();
        while (it.hasNext()) {
            ObserverRegistration observerRegistration = (ObserverRegistration) it.next();
            if (observerRegistration.listener == drmEventListener) {
                copyOnWriteArrayList.remove(observerRegistration);
            }
        }
    }

    public final void removeEventListener(ResultSink resultSink) {
        CopyOnWriteArrayList copyOnWriteArrayList = this.eventListeners.listeners;
        Iterator it = copyOnWriteArrayList.iterator();
        while (it.hasNext()) {
            HandlerListener handlerListener = (HandlerListener) it.next();
            if (handlerListener.listener == resultSink) {
                copyOnWriteArrayList.remove(handlerListener);
            }
        }
    }
}
