/*
 * Stand-in for com.google.android.material.appbar.CollapsingToolbarLayout whose setScrimAlpha is
 * package-private there: the scrim animation's listener (TypedAnimatorListener, kind 1) sets the
 * alpha here, which is handed to the layout's public content and status bar scrims before a redraw.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ScrimToolbarLayout extends CollapsingToolbarLayout {
    public int scrimAlpha = 255;

    public ScrimToolbarLayout(Context context) {
        super(context);
    }

    public ScrimToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrimAlpha(int alpha) {
        if (alpha == scrimAlpha) {
            return;
        }
        scrimAlpha = alpha;
        Drawable content = getContentScrim();
        if (content != null) {
            content.mutate().setAlpha(alpha);
        }
        Drawable statusBar = getStatusBarScrim();
        if (statusBar != null) {
            statusBar.mutate().setAlpha(alpha);
        }
        postInvalidateOnAnimation();
    }
}
