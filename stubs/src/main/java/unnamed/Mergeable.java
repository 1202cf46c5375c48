/*
 * Stand-in for com.google.firebase.inject.Deferred.DeferredHandler: onEvent is its handle(provider),
 * also called as merge. Firebase is not in this build.
 */
package unnamed;

public interface Mergeable {
    void onEvent(EventBatch provider);

    default void merge(EventBatch provider) {
        onEvent(provider);
    }
}
