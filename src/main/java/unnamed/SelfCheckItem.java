/*
 * One result card of the self check: a title, its detail and whether the check passed.
 */
package unnamed;

public final class SelfCheckItem extends PreferenceItem {
    public String title;
    public String detail;
    public boolean passed;

    public SelfCheckItem(int id, Category owner, String key) {
        super(id, owner, key);
    }
}
