/*
 * Stand-in for the scope key of androidx.compose.runtime.snapshots.SnapshotStateObserver
 * (Compose internal): the channel a set of state reads is recorded under, compared by equals.
 */
package unnamed;

public class SubscriptionChannel implements TrackedKey {
}
