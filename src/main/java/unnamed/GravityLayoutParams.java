/*
 * Margin layout params that add a gravity value and a kind byte. Only the (width, height)
 * constructor sets a non-zero default gravity. The copy constructor takes the source's gravity,
 * and the XML and generic constructors leave gravity at 0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class GravityLayoutParams extends ViewGroup.MarginLayoutParams {
    public byte kind;
    public int gravity;

    public GravityLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.gravity = 0;
    }

    public GravityLayoutParams(int width, int height) {
        super(width, height);
        this.gravity = 8388627;
    }

    public GravityLayoutParams(GravityLayoutParams source) {
        super((ViewGroup.MarginLayoutParams) source);
        this.gravity = 0;
        this.gravity = source.gravity;
    }

    public GravityLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.gravity = 0;
    }
}
