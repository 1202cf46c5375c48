/*
 * Stand-in for com.google.firebase.inject.Provider, the value a Deferred hands to its handlers.
 * Firebase is not in this build. get is its get: the value provided (implementations give it;
 * the default has none).
 */
package unnamed;

public interface EventBatch {
    default Object get() {
        return null;
    }
}
