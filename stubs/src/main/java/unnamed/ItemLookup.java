/*
 * Stand-in for a library lookup that answers an item source for a position.
 */
package unnamed;

public interface ItemLookup {
    ItemSource get(int position);
}
