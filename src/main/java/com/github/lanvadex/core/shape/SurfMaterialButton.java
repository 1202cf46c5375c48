/*
 * A button whose shape model is swapped for a ZeroCorner variant at construction. It brings back
 * the theme's shape only when the corner size that shape computes for the current content box
 * reaches about half the shorter side. applyRoundedCorners saves the model before replacing it,
 * and onSizeChanged measures against that saved model on every resize.
 */
package com.github.lanvadex.core.shape;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import unnamed.ShapeAppearance;
import unnamed.ShapeAppearanceBuilder;
import unnamed.SurfaceRenderer;
import unnamed.ZeroCorner;

public class SurfMaterialButton extends SurfaceRenderer {
    /**
     * Model as read before the ZeroCorner variant replaced it. onSizeChanged reapplies or rebuilds
     * from this model.
     */
    public ShapeAppearance originalShape;

    public SurfMaterialButton(Context context) {
        super(context, null);
        applyRoundedCorners();
    }

    public SurfMaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyRoundedCorners();
    }

    public final void applyRoundedCorners() {
        ShapeAppearance local = getShapeAppearanceModel();
        this.originalShape = local;
        if (local == null) {
            local = getShapeAppearanceModel();
        }
        ShapeAppearanceBuilder builder = local.j();

        builder.e(new ZeroCorner());
        setShapeAppearanceModel(builder.c());
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The content box excludes the insets, so a 200x48 button with 4px vertical insets
        // measures 200x40.
        float width = getWidth() - getInsetLeft() - getInsetRight();
        float height = getHeight() - getInsetTop() - getInsetBottom();
        float minDimension = Math.min(width, height);

        // A zero or negative size, as before layout or when the insets exceed the view, leaves the
        // current shape untouched.
        if (minDimension > 0) {
            ShapeAppearance local = this.originalShape;
            if (local == null) {
                local = getShapeAppearanceModel();
            }
            float cornerSize = local.e.a(new RectF(0.0f, 0.0f, width, height));
            // With min 40 the threshold is 19.5. A corner size of 20 keeps the saved shape, while
            // 8 gets the ZeroCorner variant.
            if (cornerSize >= (minDimension * 0.5f) - 0.5f) {
                setShapeAppearanceModel(local);
            } else {
                ShapeAppearanceBuilder builder = local.j();
                builder.e(new ZeroCorner());
                setShapeAppearanceModel(builder.c());
            }
        }
    }
}
