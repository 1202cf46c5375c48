/*
 * Stand-in for androidx.fragment.app.FragmentManager as its own back callback drives it
 * (BackPressHandler mode 2 is that callback): executePending is its execPendingActions,
 * backCallback the state of its OnBackPressedCallback, popBackStack its popBackStackImmediate,
 * and dispatcherOwner the host whose back dispatcher gets the press while the callback is
 * disabled. The calls go to a real FragmentManager.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.fragment.app.FragmentManager;

public final class UpdateController {
    public final FragmentManager manager;
    public final CallbackState backCallback = new CallbackState();
    public final DispatcherOwner dispatcherOwner;

    public UpdateController(FragmentManager manager, OnBackPressedDispatcherOwner owner) {
        this.manager = manager;
        this.dispatcherOwner = owner::getOnBackPressedDispatcher;
        this.backCallback.enabled = manager.getBackStackEntryCount() > 0;
    }

    /** Whether the manager's back callback is enabled: it is while there is a back stack. */
    public static final class CallbackState {
        public boolean enabled;
    }

    public interface DispatcherOwner {
        OnBackPressedDispatcher getDispatcher();
    }

    public void executePending(boolean allowStateLoss) {
        manager.executePendingTransactions();
        backCallback.enabled = manager.getBackStackEntryCount() > 0;
    }

    public boolean popBackStack() {
        boolean popped = manager.popBackStackImmediate();
        backCallback.enabled = manager.getBackStackEntryCount() > 0;
        return popped;
    }
}
