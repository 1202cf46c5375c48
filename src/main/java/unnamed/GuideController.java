/*
 * State of the first-run guide that MainActivity shows: its pages, the pager and the two footer
 * buttons, the page shown and the one before it, and whether the agreement is accepted. The
 * volume-up hold posts holdTask on handler; updateButtons keeps the buttons in step with the page.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.github.lanvadex.R;

import java.util.ArrayList;

public final class GuideController {
    public final ArrayList pages = new ArrayList();
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Runs once volume-up has been held for 5 seconds on the guide.
     */
    public final DelayedTask holdTask = new DelayedTask(this, (byte) 0);
    public ViewPager2 pager;
    public SurfaceRenderer nextButton;
    public SurfaceRenderer skipButton;
    public int currentPage;
    public int lastPage;
    /**
     * Set by the agreement check box on the privacy page; next cannot leave that page without it.
     */
    public boolean agreed;
    /**
     * Set once the root check has passed on the privacy page.
     */
    public boolean rootGranted;

    /**
     * Index of the privacy page, the only page with viewType 1, or -1 when there is none.
     */
    public final int privacyPage() {
        for (int i = 0; i < pages.size(); i++) {
            if (((GuideItem) pages.get(i)).viewType == 1)
                return i;
        }
        return -1;
    }

    public final boolean isLastPage() {
        return currentPage >= pages.size() - 1;
    }

    /**
     * Skip is hidden on the last page, where next reads as the start button.
     */
    public final void updateButtons() {
        if (nextButton == null || skipButton == null)
            return;
        nextButton.setText(isLastPage() ? R.string.guide_start : R.string.guide_next);
        skipButton.setVisibility(isLastPage() ? View.INVISIBLE : View.VISIBLE);
    }
}
