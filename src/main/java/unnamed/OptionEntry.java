/*
 * One choice of a settings option menu: the label shown and the value it stands for.
 */
package unnamed;

public final class OptionEntry {
    public final String label;
    public final String value;

    public OptionEntry(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
