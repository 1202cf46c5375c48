/*
 * Stand-in for androidx.core.view.WindowInsetsCompat: insets is the real one; fromPlatform is
 * toWindowInsetsCompat, toPlatform is toWindowInsets, and equality is the real insets'.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsState {
    public final WindowInsetsCompat insets;

    public WindowInsetsState(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public static WindowInsetsState fromPlatform(WindowInsets insets, View view) {
        return new WindowInsetsState(WindowInsetsCompat.toWindowInsetsCompat(insets, view));
    }

    public WindowInsets toPlatform() {
        return insets.toWindowInsets();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WindowInsetsState && insets.equals(((WindowInsetsState) other).insets);
    }

    @Override
    public int hashCode() {
        return insets.hashCode();
    }
}
