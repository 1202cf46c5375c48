/*
 * Edge-to-edge helpers for views under the system bars. applyPadding keeps a view's bottom padding
 * clear of the bottom inset, with a gap in dp (InsetPaddingListener). applyInsets makes a spacer
 * as tall as the status bar.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class EdgeInsets {

    public static void applyPadding(View view, int gapDp) {
        ViewCompat.setOnApplyWindowInsetsListener(view, new InsetPaddingListener(view, gapDp, view.getPaddingBottom()));
    }

    public static void applyInsets(View spacer) {
        ViewCompat.setOnApplyWindowInsetsListener(spacer, (view, insets) -> {
            int top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null && params.height != top) {
                params.height = top;
                view.setLayoutParams(params);
            }
            return insets;
        });
    }
}
