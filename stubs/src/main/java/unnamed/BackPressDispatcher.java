/*
 * Stand-in for androidx.activity.OnBackPressedDispatcher: addCallback takes the callback first
 * and its lifecycle owner second, and hands both to the activity's real dispatcher.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

public final class BackPressDispatcher {
    private final OnBackPressedDispatcher dispatcher;

    public BackPressDispatcher(OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void addCallback(OnBackPressedCallback callback, LifecycleOwner owner) {
        this.dispatcher.addCallback(owner, callback);
    }
}
