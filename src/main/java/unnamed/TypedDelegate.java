/*
 * Delegates length and removal requests for a key to one of two stores, chosen by kind: 0 uses an
 * indexed entry table and any other value a range store. Both paths convert the key first, then
 * look it up and either measure or remove the entry. consumeValue always returns null.
 */
package unnamed;

public final class TypedDelegate extends InlineClassHelper {
    public final byte kind;
    public final Object target;

    public TypedDelegate(Object object, byte by) {
        super((byte)0);
        this.kind = by;
        this.target = object;
    }

    @Override
    public final int computeLength(ValueKey key) {
        switch (this.kind) {
            case 0: {
                IndexedStore store = (IndexedStore)this.target;
                return store.sizeOf(store.entries.get(KeyConverter.convert(key)));
            }
            default: {
                RangeStore store = (RangeStore)this.target;
                return store.measure(store.lookup(KeyConverter.convert(key)));
            }
        }
    }

    @Override
    public final ConsumeResult consumeValue(ValueKey key) {
        switch (this.kind) {
            case 0: {
                EntryTable entries = ((IndexedStore)this.target).entries;
                entries.remove(entries.get(KeyConverter.convert(key)));
                return null;
            }
            default: {
                RangeStore store = (RangeStore)this.target;
                store.clear(store.lookup(KeyConverter.convert(key)));
                return null;
            }
        }
    }
}
