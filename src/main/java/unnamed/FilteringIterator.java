/*
 * Lazily yields only those elements of an underlying iterator that pass a test. Mode 0 uses an
 * ElementFilter; mode 1 keeps elements of an IntersectionView's first collection that its second
 * collection contains. hasNext searches ahead and caches the match in next. next hands the match
 * out and resets state, so the following hasNext searches again.
 */
package unnamed;

import java.util.Iterator;

public final class FilteringIterator extends ReadOnlyIterator {
    public Object next;
    /**
     * state 2 means nothing is cached; hasNext sets 4 while searching, 1 when a match is cached,
     * and 3 once the source is exhausted.
     */
    public int state = 2;
    public byte mode;
    public Iterator iterator;
    public Object filter;

    public FilteringIterator(IntersectionView source) {
        this();
        mode = 1;
        filter = source;
        iterator = source.first.iterator();
    }

    @Override
    public final boolean hasNext() {
        // The check rejects a hasNext call made while a search is already running, for example
        // from inside a filter.
        Assertions.checkState(state != 4);
        // Appenders.ordinalOf maps state to a step: step 0 returns true at once, step 2 returns
        // false, and any other step runs a search.
        int step = Appenders.ordinalOf(state);
        if (step != 0) {
            if (step != 2) {
                state = 4;
                byte mode = this.mode;
                Object found = null;
                Object filter = this.filter;
                Iterator iterator = this.iterator;
                Object candidate;
                loop: switch (mode) {
                    case 0:
                        do {
                            if (!iterator.hasNext()) {
                                state = 3;
                                break loop;
                            }
                            candidate = iterator.next();
                        } while (!((ElementFilter) filter).apply(candidate));
                        found = candidate;
                        break;
                    default:
                        do {
                            if (!iterator.hasNext()) {
                                state = 3;
                                break loop;
                            }
                            candidate = iterator.next();
                        } while (!((IntersectionView) filter).second.contains(candidate));
                        found = candidate;
                        break;
                }
                // On exhaustion found stays null, so the cached element is cleared as well.
                next = found;
                if (state != 3) {
                    state = 1;
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Resetting state to 2 makes the next hasNext search afresh, and clearing next stops
            // the iterator from holding the returned element.
            state = 2;
            Object result = this.next;
            this.next = null;
            return result;
        }
        PopupItemBinder.throwNoSuchElement();
        return null;
    }

    public FilteringIterator(Iterator iterator, ElementFilter filter) {
        this();
        mode = 0;
        this.iterator = iterator;
        this.filter = filter;
    }

    public FilteringIterator() {
        super((byte) 0);
    }
}
