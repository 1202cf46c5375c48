/*
 * Stand-in for a library value built by kind (the shrinker merged several under one class); only
 * the kind is kept.
 */
package unnamed;

public final class TaggedHolder {
    public final byte kind;

    public TaggedHolder(byte kind) {
        this.kind = kind;
    }
}
