/*
 * Stand-in for Material's Chip (com.google.android.material.chip) as the recovered code builds
 * it: the int is the default style attribute handed to Chip (0: none, so Chip's own default style
 * resource applies), and getShapeAppearanceModel answers with the ShapeAppearance stand-in.
 */
package unnamed;

import android.content.Context;

import com.google.android.material.chip.Chip;

public class ChipView extends Chip {
    public ChipView(Context context, int defStyleAttr) {
        super(context, null, defStyleAttr);
    }

    @Override
    public ShapeAppearance getShapeAppearanceModel() {
        return ShapeAppearance.of(super.getShapeAppearanceModel());
    }
}
