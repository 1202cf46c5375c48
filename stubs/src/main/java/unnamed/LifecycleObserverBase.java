/*
 * Stand-in for the lifecycle observer base that androidx.lifecycle.DefaultLifecycleObserver
 * extends: it is that interface, so the real Lifecycle calls an implementation's event methods.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

public interface LifecycleObserverBase extends DefaultLifecycleObserver {
}
