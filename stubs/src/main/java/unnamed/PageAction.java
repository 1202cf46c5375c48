/*
 * Stand-in for androidx.core.view.accessibility.AccessibilityViewCommand as ViewPager2's
 * accessibility provider uses it for its page-left/page-up action.
 */
package unnamed;

import android.view.View;

public interface PageAction {
    boolean scrollToPreviousPage(View view);
}
