/*
 * Stand-in for media3's DefaultAnalyticsCollector (its helpers are private there): periodQueue
 * knows the current period, eventTimeFor stamps an event with a period's time, and dispatch keeps
 * the event with its type and hands it to the listeners.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import java.util.concurrent.CopyOnWriteArrayList;

public final class EventLogger {
    public final PeriodQueue periodQueue = new PeriodQueue();
    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public final Subscriber eventTimeFor(MediaPeriodRef period) {
        long now = SystemClock.elapsedRealtime();
        return new Subscriber(new AnalyticsListener.EventTime(now, Timeline.EMPTY, 0, null, 0L,
                Timeline.EMPTY, 0, null, 0L, 0L));
    }

    public final void dispatch(Subscriber eventTime, int eventType, Object event) {
        for (Listener listener : listeners) {
            listener.onEvent(eventTime, eventType, event);
        }
    }

    /** The queue of playing periods; current is the one playing now. */
    public static final class PeriodQueue {
        public Object current;
    }

    /** Told each dispatched event. */
    public interface Listener {
        void onEvent(Subscriber eventTime, int eventType, Object event);
    }
}
