/*
 * Runs one proxy check request, choosing its work by the mode byte. Mode 0 notifies the service's
 * listeners and loads the proxy map. It may then pass the address to scheduleCheck, and it either
 * schedules one staggered BackgroundTask3 per group member or posts a single mode 1 or mode 2 copy
 * of itself through ProxyUrls. Modes 1 and 2 probe the task's address at most once per TaskState.
 * Every run ends with release and finish on the shared TaskState, and each piece of work handed
 * off first raises pending and started.
 */
package unnamed;

import com.github.lanvadex.data.ProxyInfo;
import com.github.lanvadex.nativeutil.NativeStrings;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ProxyCheckTask implements Runnable {
    /**
     * 0 dispatches the request; 1 and 2 probe the address; any other value takes the same path as
     * 2.
     */
    public final byte mode;
    public final SyncService service;
    public final TaskState state;
    public final ProxyTask task;

    public ProxyCheckTask(SyncService service, ProxyTask task, TaskState state) {
        this.mode = 0;
        this.service = service;
        this.task = task;
        this.state = state;
    }

    public ProxyCheckTask(SyncService service, TaskState state, ProxyTask task, byte mode) {
        this.mode = mode;
        this.service = service;
        this.state = state;
        this.task = task;
    }

    @Override
    public void run() {
        byte mode = this.mode;
        if (mode == 0) {
            SyncService service = this.service;
            ProxyTask task = this.task;
            TaskState state = this.state;
            String str = task.kind;
            AtomicInteger pending = state.pending;
            AtomicInteger started = state.started;
            // Listeners get a ListenerTask in mode 1 before any proxy data is loaded, so they are
            // told of the request even if loading throws.
            service.listeners.forEach(new ListenerTask(service, task, (byte) 1));
            try {
                HashMap loadProxies = service.loadProxies();
                // The preference defaults to true when unset, and the direct scheduleCheck runs
                // only while service.hosts is empty.
                if (PrefsProvider.get(service.context, NativeStrings.getString(3803404925887154210L)).getBoolean(NativeStrings.getString(-6393475038255986550L), true)) {
                    if (service.hosts.isEmpty()) {
                        service.scheduleCheck(state, task.address, task.kind, 0, loadProxies, task.callback);
                    } else {
                        NativeStrings.getString(3416243565303127411L);
                        NativeStrings.getString(5207056585606091367L);
                        int level = Logger2.level;
                    }
                }
                // Group branch: the address is looked up in the index, and a missing list ends the
                // run with nothing scheduled.
                if (NativeStrings.getString(-3890533060275658819L).equalsIgnoreCase(str)) {
                    List list = (List) service.index.map.get(task.address);
                    if (list != null) {
                        int delayIndex = 0;
                        int index = 0;
                        // Cancellation is checked again before each entry, so entries after a
                        // cancel are never scheduled.
                        while (index < list.size() && !state.cancelled.get()) {
                            String key = (String) list.get(index);
                            // A null proxy map or a key absent from it leaves proxyInfo null, and
                            // such keys skip the name filter and are scheduled.
                            ProxyInfo proxyInfo = loadProxies != null ? (ProxyInfo) loadProxies.get(key) : null;
                            if (proxyInfo != null) {
                                String name = proxyInfo.name;
                                if (NativeStrings.getString(37965811751144394L).equalsIgnoreCase(name)) {
                                    index++;
                                    continue;
                                } else if (NativeStrings.getString(-3617107595773135989L).equalsIgnoreCase(name)) {
                                    NativeStrings.getString(7349279739359221709L);
                                    NativeStrings.getString(8242219929774995864L);
                                    int level = Logger2.level;
                                    index++;
                                    continue;
                                } else if (!NativeStrings.getString(-618762789622688462L).equalsIgnoreCase(name) && !NativeStrings.getString(8541029212293304651L).equalsIgnoreCase(name) && !NativeStrings.getString(2990075343474486769L).equalsIgnoreCase(name)) {
                                    index++;
                                    continue;
                                }
                            }
                            pending.incrementAndGet();
                            started.incrementAndGet();
                            // Checks are staggered 100 ms apart
                            long delay = 100L * delayIndex;
                            // delayIndex advances only for scheduled keys, so skipped entries
                            // leave no gap: if only entries 0 and 3 pass, they start at 0 ms and
                            // 100 ms.
                            delayIndex++;
                            try {
                                service.executor.schedule(new BackgroundTask3(service, state, key, loadProxies, task), delay, TimeUnit.MILLISECONDS);
                            } catch (RejectedExecutionException e) {
                                Logger2.log(NativeStrings.getString(8527579219102910478L), NativeStrings.getString(3824980189636155039L), e);
                                service.release(state);
                                service.finish(state);
                            }
                            index++;
                        }
                        return;
                    }
                    return;
                }
                // Kinds accepted by ProxyUrls.matches go to mode 1 and all others to mode 2; the
                // counters rise before posting because the posted task calls release and finish in
                // its own finally.
                if (ProxyUrls.matches(str)) {
                    pending.incrementAndGet();
                    started.incrementAndGet();
                    ProxyUrls.post(new ProxyCheckTask(service, state, task, (byte) 1));
                    return;
                }
                pending.incrementAndGet();
                started.incrementAndGet();
                ProxyUrls.post(new ProxyCheckTask(service, state, task, (byte) 2));
            } catch (Exception e3) {
                Logger2.log(NativeStrings.getString(-4711676574837030173L), NativeStrings.getString(7303338620370707010L), e3);
            } finally {
                // Runs on every exit, including the early returns and a caught exception, so the
                // dispatching run itself is released and finished once.
                service.release(state);
                service.finish(state);
            }
        } else if (mode == 1) {
            SyncService service2 = this.service;
            TaskState state2 = this.state;
            ProxyTask task2 = this.task;
            String str4 = task2.address;
            try {
                // seen.add returns false for an address already probed under this state, so
                // repeats do nothing; the cancel check comes first, so a cancelled state never
                // marks the address seen.
                if (!state2.cancelled.get() && state2.seen.add(str4)) {
                    String url = ProxyUrls.buildUrl(str4, task2.kind);
                    NativeStrings.getString(-4431990489284721498L);
                    NativeStrings.getString(8681078653954593594L);
                    String address = task2.address;
                    int level = Logger2.level;
                    ProxyUrls.probe(service2.context, address, task2.kind, url, service2.timeout(), task2.callback);
                }
            } finally {
                // Runs even when the probe is skipped or throws, so the posted work always closes
                // out the counters raised before it was posted.
                service2.release(state2);
                service2.finish(state2);
            }
        } else {
            SyncService service3 = this.service;
            TaskState state3 = this.state;
            ProxyTask task3 = this.task;
            String str6 = task3.address;
            try {
                if (!state3.cancelled.get() && state3.seen.add(str6)) {
                    ProxyUrls.probe(service3.context, task3.address, task3.kind, ProxyUrls.buildUrl(str6, task3.kind), service3.timeout(), task3.callback);
                }
            } finally {
                service3.release(state3);
                service3.finish(state3);
            }
        }
    }
}
