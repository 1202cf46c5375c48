/*
 * Stand-in for androidx.activity.OnBackPressedDispatcher as the recovered code calls it:
 * addCallback, also reached under its obfuscated name a, takes the callback first and the
 * lifecycle owner second. It hands the callback on to the activity's real dispatcher.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

public final class BackDispatcher {
    public final OnBackPressedDispatcher dispatcher;

    public BackDispatcher(OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public final void addCallback(OnBackPressedCallback callback, LifecycleOwner owner) {
        dispatcher.addCallback(owner, callback);
    }

    public final void a(OnBackPressedCallback callback, LifecycleOwner owner) {
        addCallback(callback, owner);
    }
}
