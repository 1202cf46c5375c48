/*
 * Stand-in for androidx.core.view.WindowInsetsCompat as the shrunk code reaches it: impl is its
 * per-API-level implementation, here a wrapper around a real WindowInsetsCompat.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsData {
    public final WindowInsetsImpl impl;

    public WindowInsetsData(WindowInsetsCompat insets) {
        this.impl = new WindowInsetsImpl(insets);
    }

    public final WindowInsetsCompat toCompat() {
        return impl.insets;
    }
}
