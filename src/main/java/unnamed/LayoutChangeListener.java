/*
 * Reacts to a view's bounds changing. The byte given at construction decides how target is
 * treated: 0 means a CarouselLayoutManager, and any other value means an UpdatePageController.
 */
package unnamed;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final byte type;
    public final Object target;

    public LayoutChangeListener(final Object target, final byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(final View view, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        final byte type = this.type;
        final Object target = this.target;
        switch (type) {
            default: {
                final UpdatePageController updatePageController = (UpdatePageController) target;
                // Only a height change counts. For example, bounds 0..400 becoming 0..500 requests
                // a new layout of scrollContent, while a pure width or position change does
                // nothing.
                if (bottom - top != oldBottom - oldTop) {
                    updatePageController.scrollContent.requestLayout();
                    return;
                }
                break;
            }
            case 0: {
                final CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) target;
                // A change in either dimension posts a TaskAction with tag 15 to the view's queue,
                // so it runs after this layout callback returns rather than inside it.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    view.post(new TaskAction(carouselLayoutManager, (byte) 15));
                    return;
                }
                break;
            }
        }
    }
}
