/*
 * A card whose shape model is rebuilt with a ZeroCorner in both constructors. Its drawing is
 * clipped to its outline, so content near the edges follows the card's shape rather than the
 * bounding rectangle.
 */
package com.github.lanvadex.core.shape;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.ShapeAppearanceBuilder;
import unnamed.LogScrollContainer;
import unnamed.ZeroCorner;

public class SurfMaterialCardView extends LogScrollContainer {
    public SurfMaterialCardView(Context context) {
        super(context, null);

        ShapeAppearanceBuilder builder = getShapeAppearanceModel().j();
        builder.e(new ZeroCorner());

        setShapeAppearanceModel(builder.c());
        setClipToOutline(true);
    }

    public SurfMaterialCardView(Context context, AttributeSet attrs) {
        super(context, attrs);

        ShapeAppearanceBuilder builder = getShapeAppearanceModel().j();
        builder.e(new ZeroCorner());
        setShapeAppearanceModel(builder.c());
        setClipToOutline(true);
    }
}
