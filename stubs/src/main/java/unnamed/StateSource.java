/*
 * Stand-in for the Remote Config rollouts state source (Firebase is not in the build): fetchState
 * gives a task that ends with the current rollouts state.
 */
package unnamed;

public interface StateSource {
    PendingTask fetchState();
}
