/*
 * Scroll listener of the main screen's tab scroll views: each scroll goes to the InsetsController.
 */
package unnamed;

import android.view.View;

public final class ScrollListener implements View.OnScrollChangeListener {
    public final InsetsController controller;

    public ScrollListener(InsetsController controller) {
        this.controller = controller;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        controller.onScrolled(view);
    }
}
