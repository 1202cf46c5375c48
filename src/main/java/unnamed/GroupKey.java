/*
 * Key of a group in a grouped map; the value sets are created per key by DispatchFunction3 kind
 * 5, which does not look at the key itself.
 */
package unnamed;

public final class GroupKey {
    public final String name;

    public GroupKey(String name) {
        this.name = name;
    }
}
