/*
 * Holds a long id, plus one NativeSharedCounter that every instance shares through a static field.
 */
package unnamed;

import androidx.datastore.core.NativeSharedCounter;

public final class CounterHandle {
    public static final NativeSharedCounter COUNTER = new NativeSharedCounter();
    public final long id;

    public CounterHandle(long id) {
        this.id = id;
    }
}
