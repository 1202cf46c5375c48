/*
 * Iterates two sources in turn, wrapping Integer elements of the first and String elements of the
 * second as StringValue. The fields come from the second and third constructor arguments.
 */
package unnamed;

import java.util.Iterator;

public final class ConcatIterator implements Iterator {
    public final Iterator first;
    public final Iterator second;

    public ConcatIterator(IteratorHost first, Iterator second, Iterator third) {
        this.first = second;
        this.second = third;
    }

    @Override
    public boolean hasNext() {
        if (this.first.hasNext()) return true;

        return this.second.hasNext();
    }

    @Override
    public Object next() {
        if (this.first.hasNext()) {
            return new StringValue(((Integer) this.first.next()).toString());
        }

        if (this.second.hasNext()) {
            return new StringValue((String) this.second.next());
        }

        // When both sources are exhausted, PopupItemBinder.throwNoSuchElement is called; the null
        // return is reached only if that call returns.
        PopupItemBinder.throwNoSuchElement();

        return null;
    }
}
