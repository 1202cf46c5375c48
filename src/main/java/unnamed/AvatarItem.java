/*
 * Text row with an optional icon (iconRes 0: none); action runs with the row and the clicked view.
 */
package unnamed;

import java.util.function.BiConsumer;

public final class AvatarItem extends PreferenceItem {
    public String title;
    public int iconRes;
    public BiConsumer action;

    public AvatarItem(int id, Category owner, String key) {
        super(id, owner, key);
    }
}
