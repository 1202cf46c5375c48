/*
 * Stand-in for the font settings of a text renderer (a library's paint settings): fontScale is
 * the text scale, and update recomputes the text size from the base size and that scale.
 */
package unnamed;

public final class FontSettings {
    public final float baseTextSize;
    public float fontScale = 1.0F;
    public float textSize;

    public FontSettings(float baseTextSize) {
        this.baseTextSize = baseTextSize;
        this.textSize = baseTextSize;
    }

    /** Recomputes textSize; changed is whether the caller asks for a redraw of its own. */
    public final void update(boolean changed) {
        textSize = baseTextSize * fontScale;
    }
}
