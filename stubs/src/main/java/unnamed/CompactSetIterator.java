/*
 * Stand-in for androidx.collection.ArraySet's element iterator: walks the real set.
 */
package unnamed;

import java.util.Iterator;

public final class CompactSetIterator implements Iterator {
    private final Iterator real;

    public CompactSetIterator(CompactSet set) {
        this.real = set.real.iterator();
    }

    @Override
    public boolean hasNext() {
        return real.hasNext();
    }

    @Override
    public Object next() {
        return real.next();
    }
}
