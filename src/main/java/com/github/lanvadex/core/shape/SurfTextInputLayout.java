/*
 * A text input layout built with the textInputStyle theme attribute. It swaps in a ZeroCorner
 * shape model only when getBoxBackgroundMode() is non-zero.
 */
package com.github.lanvadex.core.shape;

import android.content.Context;
import android.util.AttributeSet;

import com.github.lanvadex.R;

import unnamed.LayoutTask;
import unnamed.ShapeAppearanceBuilder;
import unnamed.ZeroCorner;

public class SurfTextInputLayout extends LayoutTask {
    public SurfTextInputLayout(Context context) {
        super(context, null, R.attr.textInputStyle);

        // Mode 0 returns early and keeps the inherited shape model, so only boxed modes are
        // reshaped.
        if (getBoxBackgroundMode() == 0) return;
        ShapeAppearanceBuilder builder = getShapeAppearanceModel().j();
        builder.e(new ZeroCorner());
        setShapeAppearanceModel(builder.c());
    }

    public SurfTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.textInputStyle);

        if (getBoxBackgroundMode() == 0) return;
        ShapeAppearanceBuilder builder = getShapeAppearanceModel().j();
        builder.e(new ZeroCorner());
        setShapeAppearanceModel(builder.c());
    }
}
