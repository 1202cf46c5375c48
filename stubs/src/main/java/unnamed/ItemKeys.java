/*
 * Stand-in for the lazy layout's "no key" marker (an object that equals no item key), which the
 * item provider answers for an index outside the composed items.
 */
package unnamed;

public final class ItemKeys {
    public static final Object NONE = new Object();

    private ItemKeys() {
    }
}
