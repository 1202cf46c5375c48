/*
 * Stand-in for androidx.collection.ArraySet (a final class): wraps a real ArraySet.
 */
package unnamed;

import androidx.collection.ArraySet;

public final class CompactSet {
    public final ArraySet real = new ArraySet(0);

    public void clear() {
        real.clear();
    }
}
