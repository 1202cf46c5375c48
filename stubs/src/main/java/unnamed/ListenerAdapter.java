/*
 * Stand-in for an interface of the shrunk build that two library callbacks were merged into:
 * androidx.core.view.OnApplyWindowInsetsListener (onApplyWindowInsets, with the insets as
 * WindowInsetsData) and Material's end-icon content description hook (updateContentDescription).
 */
package unnamed;

import android.view.View;

public interface ListenerAdapter {
    WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets);

    void updateContentDescription();
}
