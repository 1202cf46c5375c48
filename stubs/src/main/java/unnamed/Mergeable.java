/*
 * Stand-in for com.google.firebase.inject.Deferred.DeferredHandler: onEvent is its handle(provider).
 * Firebase is not in this build.
 */
package unnamed;

public interface Mergeable {
    void onEvent(EventBatch provider);
}
