/*
 * Shortcut row: its key is the title it shows, with an optional icon (iconRes 0: none); action runs
 * with the row and the clicked view.
 */
package unnamed;

import java.util.function.BiConsumer;

public final class ShortcutItem extends PreferenceItem {
    public final String title;
    public int iconRes;
    public BiConsumer action;

    public ShortcutItem(int id, Category owner, String key) {
        super(id, owner, key);
        this.title = key;
    }
}
