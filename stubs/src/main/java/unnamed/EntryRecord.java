/*
 * Stand-in for the library record that VariantHolder (kind 29) keeps and copies: a name, a
 * number and an attached value; clone makes a copy with the same three.
 */
package unnamed;

public final class EntryRecord implements Cloneable {
    public String name;
    public long value;
    public Object data;

    public EntryRecord(String name, long value, Object data) {
        this.name = name;
        this.value = value;
        this.data = data;
    }

    @Override
    public EntryRecord clone() {
        return new EntryRecord(name, value, data);
    }
}
