/*
 * Re-applies the app bar's last recorded offset after each layout of the app bar, so the title
 * fades follow a scroll range that changed with the layout (for example once a subtitle has been
 * measured).
 */
package unnamed;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public final class OffsetChangeListener implements View.OnLayoutChangeListener {
    public final AppBarLayout appBarLayout;
    public final AppBarOffsetListener offsetListener;
    public final int[] offsets;

    public OffsetChangeListener(AppBarLayout appBarLayout, AppBarOffsetListener offsetListener, int[] offsets) {
        this.appBarLayout = appBarLayout;
        this.offsetListener = offsetListener;
        this.offsets = offsets;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        this.offsetListener.onOffsetChanged(this.appBarLayout, this.offsets[0]);
    }
}
