/*
 * Stand-in for a kotlinx.coroutines waiter list (a channel's or a mutex's queue): holds the
 * queued entries, and remove takes one out when its waiter is cancelled or done.
 */
package unnamed;

import java.util.ArrayList;

public class Collector {
    public final ArrayList entries = new ArrayList();

    public void add(Object entry) {
        entries.add(entry);
    }

    public boolean remove(Object entry) {
        return entries.remove(entry);
    }
}
