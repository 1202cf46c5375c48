/*
 * Holds an immutable ChangeResult together with an int index and a long timestamp.
 */
package unnamed;

public final class IndexedEntry {
    public final ChangeResult entry;
    public final int index;
    public final long timestamp;

    public IndexedEntry(ChangeResult entry, int index, long timestamp) {
        this.entry = entry;
        this.index = index;
        this.timestamp = timestamp;
    }
}
