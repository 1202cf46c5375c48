/*
 * Stand-in for media3's DefaultAnalyticsCollector (a media3 internal) as TaskDispatcher kind 11
 * drives it: session.key is the period being read, keyOf is its generateEventTime for a period,
 * and log its sendEvent, which here keeps the events in the order they were sent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class FormBuilder {
    public final Session session = new Session();
    public final List<Object[]> events = new ArrayList<>();

    public static final class Session {
        public Object key;
    }

    public Object keyOf(DataKey key) {
        return key;
    }

    public void log(Object eventTime, int eventId, LogCallback callback) {
        events.add(new Object[]{eventTime, eventId, callback});
    }
}
