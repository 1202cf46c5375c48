/*
 * Stores the value in PreferenceItem with id -1 and Category.NAMED_ENTRY, and keeps the label and
 * default flag beside it.
 */
package unnamed;

/** An entry with a label and a default flag. */
public final class NamedEntry extends PreferenceItem {
    public final String label;
    public final boolean isDefault;

    public NamedEntry(String value, String label, boolean isDefault) {
        super(-1, Category.NAMED_ENTRY, value);
        this.label = label;
        this.isDefault = isDefault;
    }
}
