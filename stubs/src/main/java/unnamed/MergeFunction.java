/*
 * Stand-in for the merge-policy lambdas of Compose's semantics keys (the build merged them into one
 * class told apart by an id): the id names which one a RegistryKey was built with.
 */
package unnamed;

public final class MergeFunction {
    public final byte id;

    public MergeFunction(byte id) {
        this.id = id;
    }
}
