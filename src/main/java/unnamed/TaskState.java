/*
 * The shared state of one latency-test run. pending counts the pieces of work handed off and not
 * yet released, started every piece begun; cancelled stops work not begun yet, and seen holds the
 * addresses already probed, so each is probed at most once per run (processed is the same set
 * under the name the profile step reads).
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskState {
    public final AtomicInteger pending = new AtomicInteger();
    public final AtomicInteger started = new AtomicInteger();
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public final Set seen = ConcurrentHashMap.newKeySet();
    public final Set processed = this.seen;
}
