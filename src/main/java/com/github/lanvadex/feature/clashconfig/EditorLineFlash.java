/*
 * A transparent overlay above the config editor that briefly lights up one text row, so the line
 * a jump landed on can be found at a glance. The band fades out over FLASH_MS.
 */
package com.github.lanvadex.feature.clashconfig;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class EditorLineFlash extends View {
    private static final long FLASH_MS = 900L;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float top;
    private float bottom;
    private float alpha;
    private ValueAnimator animator;

    public EditorLineFlash(Context context) {
        super(context);
    }

    public EditorLineFlash(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Lights the band from top to bottom (in this view's coordinates) with the given color. */
    public void flash(float top, float bottom, int color) {
        this.top = top;
        this.bottom = bottom;
        this.paint.setColor(color);
        if (this.animator != null) {
            this.animator.cancel();
        }
        this.animator = ValueAnimator.ofFloat(1.0F, 0.0F);
        this.animator.setDuration(FLASH_MS);
        this.animator.addUpdateListener(animation -> {
            this.alpha = (float) animation.getAnimatedValue();
            invalidate();
        });
        this.animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (this.alpha <= 0.0F || this.bottom <= this.top) {
            return;
        }
        int baseAlpha = this.paint.getAlpha();
        this.paint.setAlpha((int) (baseAlpha * this.alpha));
        canvas.drawRect(0.0F, this.top, getWidth(), this.bottom, this.paint);
        this.paint.setAlpha(baseAlpha);
    }
}
