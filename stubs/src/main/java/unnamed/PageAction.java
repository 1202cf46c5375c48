/*
 * Stand-in for androidx.core.view.accessibility.AccessibilityViewCommand as ViewPager2's
 * accessibility provider uses it for its page-left/page-up action: scrollToPreviousPage is that
 * command's perform, so the command also answers as a ViewClickListener.
 */
package unnamed;

import android.view.View;

public interface PageAction extends ViewClickListener {
    boolean scrollToPreviousPage(View view);

    @Override
    default boolean perform(View view) {
        return scrollToPreviousPage(view);
    }
}
