/*
 * Stand-in for javax.inject.Provider under the name the recovered Coil and datatransport code
 * gives it: get() hands out the value. The shrunk build gave this name to other single-method
 * library types too: the block that Compose's snapshot observer runs (compute) and a memoized
 * function of kotlin-reflect's storage (invoke). Each implementer overrides the call it answers;
 * the others refuse.
 */
package unnamed;

public interface ValueProvider {
    default Object get() {
        throw new UnsupportedOperationException("not a provider");
    }

    default Object compute() {
        throw new UnsupportedOperationException("not a block");
    }

    default Object invoke(Object argument) {
        throw new UnsupportedOperationException("not a function");
    }
}
