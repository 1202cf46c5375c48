/*
 * Sets the same letter spacing on the paint in both callbacks, so measured widths match what is
 * drawn.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * A span that applies a fixed letter spacing when drawing and measuring text.
 */
public final class LetterSpacingSpan extends MetricAffectingSpan {
	/**
	 * Passed straight to TextPaint.setLetterSpacing, which takes ems; 0 gives normal spacing.
	 */
	public final float letterSpacing;

	public LetterSpacingSpan(float letterSpacing) {
		this.letterSpacing = letterSpacing;
	}

	@Override
	public final void updateDrawState(TextPaint paint) {
		paint.setLetterSpacing(letterSpacing);
	}

	@Override
	public final void updateMeasureState(TextPaint paint) {
		paint.setLetterSpacing(letterSpacing);
	}
}
