/*
 * A SeekBar that uses the seekBarStyle default style and hands extra drawable work to its yi
 * helper w. The helper's drawable E gets the view's drawable state, skips transitions on jump, and
 * is drawn after the bar. eh5.a runs on the view before the helper is created and reads
 * attributes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import com.github.lanvadex.R;

public final class AppCompatSeekBar extends SeekBar {
    public final yi w;

    public AppCompatSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.seekBarStyle);
        eh5.a(this, getContext());
        yi yiVar = new yi(this);
        this.w = yiVar;
        // Reads the XML attributes with the same default style attribute passed to the SeekBar
        // constructor.
        yiVar.r(attributeSet, R.attr.seekBarStyle);
    }

    @Override // android.widget.ProgressBar, android.view.View
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        yi yiVar = this.w;
        View view = yiVar.D;
        Drawable drawable = yiVar.E;
        // Invalidates only when setState reports that the drawable's look changed, which avoids
        // needless redraws.
        if (drawable != null && drawable.isStateful() && drawable.setState(view.getDrawableState())) {
            view.invalidateDrawable(drawable);
        }
    }

    @Override // android.view.View
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.w.E;
        if (drawable != null) {
            // Ends any running state-change animation on E at once, matching the bar's own
            // drawables.
            drawable.jumpToCurrentState();
        }
    }

    @Override // android.widget.ProgressBar, android.view.View
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The helper draws after super.onDraw, so its drawing is on top of the bar.
        this.w.I(canvas);
    }
}
