/*
 * Pairs a title with an int position; both are fixed at construction.
 */
package unnamed;

public final class NavItem extends BufferParser {
    public final String title;
    public final int position;

    public NavItem(String str, int i) {
        this.title = str;
        this.position = i;
    }
}
