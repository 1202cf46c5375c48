/*
 * A page whose title fades in with its scroll position: the update page, told by its
 * scroll-change listener (DispatchAdapter kind 21).
 */
package unnamed;

import android.widget.TextView;

public interface ScrollFadeTarget {
    void updateFadeAlpha(TextView title, int scrollY);
}
