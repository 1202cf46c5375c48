/*
 * Draws successive text segments along a baseline, filling and stroking each one with the current
 * style and moving x right after each segment.
 */
package unnamed;

import android.graphics.Canvas;

public class TextRunDrawer extends BaseFragment {
    public final ContextLookup state;
    public float x;
    public float y;

    public TextRunDrawer(ContextLookup state, float x, float y) {
        this.state = state;
        this.x = x;
        this.y = y;
    }

    @Override
    public void drawSegment(String textSegment) {
        Canvas c = (Canvas) state.canvas;

        // Hidden segments are not drawn but still advance x, so later segments keep their
        // positions.
        if (state.isVisible()) {
            TextStyle fill = (TextStyle) state.style;
            if (fill.fillEnabled) {
                c.drawText(textSegment, x, y, fill.fillPaint);
            }
            TextStyle stroke = (TextStyle) state.style;
            if (stroke.strokeEnabled) {
                c.drawText(textSegment, x, y, stroke.strokePaint);
            }
        }

        // Advance the pen position by the width of the drawn segment
        x += ((TextStyle) state.style).fillPaint.measureText(textSegment);
    }

}
