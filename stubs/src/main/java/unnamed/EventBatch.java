/*
 * Stand-in for com.google.firebase.inject.Provider, the value a Deferred hands to its handlers.
 * Firebase is not in this build, and nothing here calls its members.
 */
package unnamed;

public interface EventBatch {
}
