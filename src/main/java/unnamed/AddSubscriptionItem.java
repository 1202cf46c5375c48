/*
 * The "add" button row of a list: clickListener runs with the row and the button.
 */
package unnamed;

import java.util.function.BiConsumer;

public final class AddSubscriptionItem extends PreferenceItem {
    public String title;
    public BiConsumer clickListener;

    public AddSubscriptionItem(int id, Category owner, String key) {
        super(id, owner, key);
    }
}
