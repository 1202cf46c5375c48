/*
 * Callback base: subclasses must handle state changes, and the attach and detach hooks do nothing
 * by default.
 */
package unnamed;

import android.view.View;

public abstract class ViewStateCallback {

    public abstract void onStateChanged(View bottomSheet, int newState);

    public void onAttached(View panel) {}

    public void onDetached(View panel) {}
}
