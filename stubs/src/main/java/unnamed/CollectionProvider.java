/*
 * Stand-in for Compose's SnapshotMutationPolicy as the shrunk build names it: equivalent tells
 * whether a new value counts as the old one (no change). isNeverEqual is the same question under
 * the name a policy that never matches implements it by; an implementation overrides one of the
 * two, and the other hands on to it.
 */
package unnamed;

public interface CollectionProvider {
    default boolean isNeverEqual(Object a, Object b) {
        return equivalent(a, b);
    }

    default boolean equivalent(Object a, Object b) {
        return isNeverEqual(a, b);
    }
}
