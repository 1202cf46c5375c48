/*
 * Wraps a string so a for-each loop can walk it through a StringIterator.
 */
package unnamed;

import java.util.Iterator;

public final class StringIterable implements Iterable {
    public final String text;

    public StringIterable(String text) {
        this.text = text;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new StringIterator(this);
    }
}
