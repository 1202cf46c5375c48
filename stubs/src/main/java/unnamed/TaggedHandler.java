/*
 * Stand-in for a library object of the shrunk build told apart by a tag, which StrategyHolder
 * keeps one of (tag 24); no caller reads a member of it.
 */
package unnamed;

public final class TaggedHandler {
    public final byte tag;

    public TaggedHandler(byte tag) {
        this.tag = tag;
    }
}
