/* Stand-in for a queue of pending requests: cancel takes a request out when its caller stops waiting. */
package unnamed;

import java.util.ArrayList;

public class RequestQueue {
    public final ArrayList pending = new ArrayList();

    public void add(PendingRequest request) {
        pending.add(request);
    }

    public void cancel(PendingRequest request) {
        pending.remove(request);
    }
}
