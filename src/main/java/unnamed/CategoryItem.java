/*
 * Section header row; its key is the title it shows.
 */
package unnamed;

public final class CategoryItem extends PreferenceItem {
    public final String title;

    public CategoryItem(int id, Category owner, String key) {
        super(id, owner, key);
        this.title = key;
    }
}
