/*
 * A row of two buttons; each action runs with the row and the clicked button.
 */
package unnamed;

import java.util.function.BiConsumer;

public final class ButtonGroupItem extends PreferenceItem {
    public String primaryText;
    public String secondaryText;
    public BiConsumer primaryAction;
    public BiConsumer secondaryAction;

    public ButtonGroupItem(int id, Category owner, String key) {
        super(id, owner, key);
    }
}
