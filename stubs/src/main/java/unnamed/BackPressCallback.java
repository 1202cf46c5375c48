/*
 * Stand-in for androidx.activity.OnBackPressedCallback: subclasses implement onBackPressed, which
 * the real callback's handleOnBackPressed calls.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

public abstract class BackPressCallback extends OnBackPressedCallback {
    public BackPressCallback(boolean enabled) {
        super(enabled);
    }

    public abstract void onBackPressed();

    @Override
    public final void handleOnBackPressed() {
        onBackPressed();
    }
}
