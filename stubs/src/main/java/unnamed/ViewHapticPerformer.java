/*
 * Stand-in for androidx.compose.ui.platform.PlatformHapticFeedback: plays haptic feedback on the
 * view it was made for.
 */
package unnamed;

import android.view.View;

public class ViewHapticPerformer implements HapticPerformer {
    public final View view;

    public ViewHapticPerformer(View view) {
        this.view = view;
    }

    @Override
    public void performHapticFeedback(int type) {
        view.performHapticFeedback(type);
    }
}
