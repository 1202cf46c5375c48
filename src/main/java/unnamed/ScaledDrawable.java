/*
 * Abstract drawable with a size helper: 1.5 times size, plus zoom times 0.2929 when overshooting.
 * For example, size 10 and zoom 4 give about 16.17.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ScaledDrawable extends Drawable {
	public static final int NONE;

	static {
		NONE = 0;
	}

	// 0.2928932188134524 is 1 - cos(45 degrees)
	public static float computeScaledSize(final float size, final float zoom, final boolean overshoot) {
		float sz = size*1.5F;
		return overshoot ? (float) (0.2928932188134524*zoom + sz) : sz;
	}
}
