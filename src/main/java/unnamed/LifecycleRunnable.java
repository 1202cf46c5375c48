/*
 * Runnable that records an activity resume or pause for a SessionTracker, with kind choosing
 * which. Kind 0 is the resume path: it logs, restarts the session timer when tracking applies or
 * the tracker was suspended, removes any posted pause task, clears the suspended flag, may enqueue
 * a service request and records usage times. Every other kind is the pause path: it logs and posts
 * a pause task to run 2000 ms later, cancelling the session alarm when tracking applies. Each step
 * first checks that it is on the worker thread.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public final class LifecycleRunnable implements Runnable {
   public final byte kind;
   public final long time;
   public final SessionTracker owner;

   public LifecycleRunnable(SessionTracker owner, long time, byte kind) {
      this.kind = kind;
      // Both branches store the same values, so kind only matters in run; owner must be non-null
      // or requireNonNull throws.
      switch (kind) {
         case 1:
            this.time = time;
            Objects.requireNonNull(owner);
            this.owner = owner;
            return;
         default:
            this.time = time;
            Objects.requireNonNull(owner);
            this.owner = owner;
            return;
      }
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      SessionTracker tracker = this.owner;
      switch (kind) {
         case 0: {
            tracker.checkOnWorkerThread();
            tracker.ensureHandler();
            gp6 host = (gp6)tracker.host;
            Logger3 logger = host.B;
            gp6.h(logger);
            logger.verbose.log("Activity resumed, time", this.time);
            // The session timer restarts only when shouldTrack is true or the tracker had been
            // suspended: its alarm is cancelled and both start and last time become the resume
            // time.
            if (host.z.shouldTrack() || tracker.suspended) {
               SessionTimer timer = tracker.sessionTimer;
               timer.checkOnWorkerThread();
               timer.alarm.cancel();
               timer.startTime = this.time;
               timer.lastTime = this.time;
            }

            PauseTimer pauseTimer = tracker.pauseTimer;
            gp6 pauseHost = (gp6)pauseTimer.host;
            pauseTimer.checkOnWorkerThread();
            // Only the handler callbacks are removed here; the pendingTask reference itself stays
            // set.
            if (pauseTimer.pendingTask != null) {
               SessionTracker worker = pauseHost.D;
               gp6.g(worker);
               worker.checkOnWorkerThread();
               worker.ensureHandler();
               worker.handler.removeCallbacks(pauseTimer.pendingTask);
            }

            SessionTracker worker = pauseHost.D;
            gp6.g(worker);
            worker.checkOnWorkerThread();
            worker.suspended = false;
            resumeCheck: {
               // With the flag on, a request is built and enqueued unless the client is connected
               // to a service version below 262300, where the labelled break skips it; a
               // disconnected client still enqueues.
               if ((Boolean)FeatureFlags.resumeFlag.get(null)) {
                  ServiceBridge bridge = pauseHost.I;
                  gp6.g(bridge);
                  bridge.checkOnWorkerThread();
                  bridge.checkInitialized();
                  gp6 bridgeHost = (gp6)bridge.host;
                  RemoteServiceClient client = bridgeHost.j();
                  client.checkOnWorkerThread();
                  client.checkInitialized();
                  if (client.isConnected()) {
                     VersionInfo versionInfo = ((gp6)client.host).E;
                     gp6.f(versionInfo);
                     if (versionInfo.getServiceVersion() < 262300) {
                        break resumeCheck;
                     }
                  }

                  RemoteServiceClient requestClient = bridgeHost.j();
                  requestClient.checkOnWorkerThread();
                  requestClient.checkInitialized();
                  RequestData request = requestClient.buildRequest(true);
                  requestClient.enqueue(new ServiceTask(requestClient, request, (byte)3));
               }
            }

            UsageTimer usageTimer = tracker.usageTimer;
            usageTimer.checkOnWorkerThread();
            gp6 usageHost = (gp6)usageTimer.host;
            // Wall-clock and elapsed-realtime times are recorded only when the host's b() returns
            // true.
            boolean active = usageHost.b();
            td1 clock = usageHost.G;
            if (active) {
               clock.getClass();
               usageTimer.recordTimes(System.currentTimeMillis(), SystemClock.elapsedRealtime());
            }
            return;
         }
         default: {
            tracker.checkOnWorkerThread();
            tracker.ensureHandler();
            gp6 host = (gp6)tracker.host;
            Logger3 logger = host.B;
            gp6.h(logger);
            logger.verbose.log("Activity paused, time", this.time);
            PauseTimer pauseTimer = tracker.pauseTimer;
            gp6 pauseHost = (gp6)pauseTimer.host;
            pauseHost.G.getClass();
            long now = System.currentTimeMillis();
            // The new task keeps the current wall-clock time and the event time, and replaces any
            // earlier pendingTask reference without removing that earlier task from the handler.
            pauseTimer.pendingTask = new PauseTask(pauseTimer, now, this.time);
            SessionTracker worker = pauseHost.D;
            gp6.g(worker);
            worker.checkOnWorkerThread();
            worker.ensureHandler();
            // The pause work runs after 2000 milliseconds, which leaves time for a resume to
            // remove it first.
            worker.handler.postDelayed(pauseTimer.pendingTask, 2000L);
            if (host.z.shouldTrack()) {
               tracker.sessionTimer.alarm.cancel();
            }
            return;
         }
      }
   }
}
