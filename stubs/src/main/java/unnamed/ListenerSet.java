/*
 * Stand-in for media3's ListenerSet as ExoPlayerImpl's inlined setters use it. The real player
 * tells its own listeners of every change made through its public setters, so the events queued
 * here are only held until flushEvents (sendEvent queues and flushes at once).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListenerSet {
    public final List<ListenerEventLambda> queued = new ArrayList<>();

    public void queueEvent(int eventFlag, ListenerEventLambda event) {
        queued.add(event);
    }

    public void flushEvents() {
        queued.clear();
    }

    public void sendEvent(int eventFlag, ListenerEventLambda event) {
        queueEvent(eventFlag, event);
        flushEvents();
    }
}
