/* Stand-in for androidx.core.view.OnApplyWindowInsetsListener: onApplyInsets is onApplyWindowInsets. */
package unnamed;

import android.view.View;

public interface InsetsHandler {
    WindowInsetsState onApplyInsets(View view, WindowInsetsState insets);
}
