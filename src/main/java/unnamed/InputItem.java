/*
 * Text input row: an optional label above the field, the field's hint and input type, and text,
 * which follows what the user types.
 */
package unnamed;

public final class InputItem extends PreferenceItem {
    public String title;
    public String hint;
    public String text;
    public int inputType = 1;

    public InputItem(int id, Category owner, String key) {
        super(id, owner, key);
    }
}
