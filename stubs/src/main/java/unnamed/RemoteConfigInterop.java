/*
 * Stand-in for com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop (Firebase is
 * not in the build): getRollouts gives the rollouts registration point, whose registry keeps the
 * subscribers (holder, a Set), the state source (source) and the executor to notify on.
 */
package unnamed;

public interface RemoteConfigInterop {
    Rollouts getRollouts();

    /** The rollouts registration point; registry is the shrunk build's shared holder. */
    final class Rollouts {
        public final Coroutine registry;

        public Rollouts(Coroutine registry) {
            this.registry = registry;
        }
    }
}
