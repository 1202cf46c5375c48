/*
 * Stand-in for androidx.core.view.WindowInsetsCompat.Impl, the package-private implementation
 * behind WindowInsetsCompat: both getters are handed to the real WindowInsetsCompat.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsImpl {
    public final WindowInsetsCompat insets;

    public WindowInsetsImpl(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public final InsetsValue getInsets(int typeMask) {
        return InsetsValue.of(insets.getInsets(typeMask));
    }

    public final InsetsValue getInsetsIgnoringVisibility(int typeMask) {
        return InsetsValue.of(insets.getInsetsIgnoringVisibility(typeMask));
    }
}
