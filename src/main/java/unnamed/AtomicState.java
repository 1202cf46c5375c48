/*
 * Holds a static sa6 default plus a per-instance atomic flag and counter that threads can update
 * without locking.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicState {
   public static final sa6 DEFAULT = new sa6((byte)0);
   public final AtomicBoolean started = new AtomicBoolean();
   public final AtomicInteger counter = new AtomicInteger();
}
