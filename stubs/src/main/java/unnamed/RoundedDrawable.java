/*
 * Stand-in for Material's MaterialShapeDrawable as the bottom sheet background of
 * SurfingUtils.applySheetBackground, handed on to the platform GradientDrawable: setCornerRadii
 * takes the four corner sizes (top left, top right, bottom right, bottom left); fillColor is the
 * solid colour; strokeVisible and strokeTint show or hide and tint the outline.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;

public class RoundedDrawable extends GradientDrawable {
    private int fillColor;
    private boolean strokeVisible = true;
    private ColorStateList strokeTint;

    @Override
    public void setCornerRadii(float[] radii) {
        super.setCornerRadii(new float[] {radii[0], radii[0], radii[1], radii[1],
                radii[2], radii[2], radii[3], radii[3]});
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int color) {
        fillColor = color;
        setColor(color);
    }

    public boolean getStrokeVisible() {
        return strokeVisible;
    }

    public void setStrokeVisible(boolean visible) {
        strokeVisible = visible;
        if (!visible) {
            setStroke(0, 0);
        }
    }

    public ColorStateList getStrokeTint() {
        return strokeTint;
    }

    public void setStrokeTint(ColorStateList tint) {
        strokeTint = tint;
        if (strokeVisible && tint != null) {
            setStroke(1, tint);
        }
    }
}
