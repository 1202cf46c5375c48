/*
 * Runs once the subtitle has been laid out: grows the collapsing toolbar from its 128 dp base
 * height by the subtitle's measured height, so a subtitle of any line count fits.
 */
package unnamed;

import android.widget.TextView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class SubtitleLayoutTask implements Runnable {
    public final TextView subtitle;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final float density;

    public SubtitleLayoutTask(TextView subtitle, CollapsingToolbarLayout collapsingToolbar, float density) {
        this.subtitle = subtitle;
        this.collapsingToolbar = collapsingToolbar;
        this.density = density;
    }

    @Override
    public final void run() {
        this.collapsingToolbar.getLayoutParams().height = (int) (128.0f * this.density) + this.subtitle.getHeight();
        this.collapsingToolbar.requestLayout();
    }
}
