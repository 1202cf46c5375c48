/*
 * Link row: its key is the title it shows; handler runs with the row and the clicked view.
 */
package unnamed;

import java.util.function.BiConsumer;

public final class LinkItem extends PreferenceItem {
    public final String title;
    public BiConsumer handler;

    public LinkItem(int id, Category owner, String title) {
        super(id, owner, title);
        this.title = title;
    }
}
