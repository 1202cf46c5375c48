/*
 * Stand-in for com.google.firebase.inject.Provider, the value a Deferred hands to its handlers.
 * Firebase is not in this build; get gives the provided value.
 */
package unnamed;

public interface EventBatch {
    Object get();
}
