/*
 * One row of a popup menu: its title, a subtitle drawn on a second line when not empty, an end
 * icon resource (0 for none) and whether the row can be picked. A row made from a title alone has
 * no subtitle and no icon, and is enabled.
 */
package unnamed;

public final class PopupMenuItem {
    public final String title;
    public final String subtitle;
    public final int endIconRes;
    public final boolean enabled;

    public PopupMenuItem(String title) {
        this.title = title;
        this.subtitle = null;
        this.endIconRes = 0;
        this.enabled = true;
    }
}
