/*
 * Stand-in for an array-argument visitor of kotlin-reflect's class header reader (merged with
 * others in the shrunk build, told apart by an id): MultiAdapter hands out kind 2 for the argument
 * named "b", over the visitor that asked for it. No caller reads its elements.
 */
package unnamed;

public final class KeyVisitor implements ArrayVisitor {
    public final Object owner;
    public final byte kind;

    public KeyVisitor(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
