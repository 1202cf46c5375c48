/*
 * Stand-in for androidx.activity.OnBackPressedCallback under the name the recovered code gives
 * it: subclasses override onBackPressed, which the real handleOnBackPressed hands on to.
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
