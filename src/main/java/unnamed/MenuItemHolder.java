/*
 * Lets a view or holder store and return the MenuItemData it shows.
 */
package unnamed;

public interface MenuItemHolder {
    void setItemData(MenuItemData data);

    MenuItemData getItemData();
}
