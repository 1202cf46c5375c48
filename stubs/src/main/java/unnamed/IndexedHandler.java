/*
 * Stand-in for a library object of the shrunk build told apart by an index, which StrategyHolder
 * keeps three of (0, 1 and 2); no caller reads a member of it.
 */
package unnamed;

public final class IndexedHandler {
    public final int index;

    public IndexedHandler(int index) {
        this.index = index;
    }
}
