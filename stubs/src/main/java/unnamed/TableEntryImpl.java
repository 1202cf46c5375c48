/*
 * Stand-in for the entries of the table MultiAdapter answers TableEntry lookups from: a name and a
 * value.
 */
package unnamed;

public final class TableEntryImpl implements TableEntry {
    public final String name;
    public final Object value;

    public TableEntryImpl(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
