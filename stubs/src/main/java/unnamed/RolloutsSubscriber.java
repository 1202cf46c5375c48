/*
 * Stand-in for Firebase Remote Config's RolloutsStateSubscriber (Firebase is not in the build):
 * told the rollouts state once it is known.
 */
package unnamed;

public interface RolloutsSubscriber {
    void onRolloutsStateChanged(Object rolloutsState);
}
