/*
 * Wraps the editor's selection handle style so the handles can be hidden while the config editor
 * is read-only; otherwise every call goes to the wrapped style.
 */
package unnamed;

import android.graphics.Canvas;

import io.github.rosemoe.sora.widget.style.SelectionHandleStyle;

public final class HandleStyleWrapper implements SelectionHandleStyle {
    public final SelectionHandleStyle base;
    public volatile boolean readOnly;

    public HandleStyleWrapper(SelectionHandleStyle base) {
        this.base = base;
    }

    @Override
    public final void draw(Canvas canvas, int handleType, float x, float y, int rowHeight, int color, HandleDescriptor descriptor) {
        if (this.readOnly) {
            // Nothing is drawn and the descriptor keeps an empty position, so no handle can be
            // grabbed either.
            descriptor.setEmpty();
            return;
        }
        this.base.draw(canvas, handleType, x, y, rowHeight, color, descriptor);
    }

    @Override
    public final void setAlpha(int alpha) {
        this.base.setAlpha(alpha);
    }

    @Override
    public final void setScale(float scale) {
        this.base.setScale(scale);
    }
}
