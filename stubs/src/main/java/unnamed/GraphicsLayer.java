/*
 * Stand-in for androidx.compose.ui.graphics.layer.GraphicsLayer: the recorded draw block and the
 * packed int size it was recorded at, g sets the alpha, h the blend mode and l the render effect
 * it is drawn with; drawInto runs the block in a scope with the layer's alpha on the canvas;
 * release drops the recording.
 */
package unnamed;

public class GraphicsLayer {
    public float alpha = 1.0f;
    public int blendMode = 3;
    public MeasureCache renderEffect;
    public long size;
    public ActionCallback2 block;
    public boolean released;

    public void g(float alpha) {
        this.alpha = alpha;
    }

    public void h(int blendMode) {
        this.blendMode = blendMode;
    }

    public void l(MeasureCache renderEffect) {
        this.renderEffect = renderEffect;
    }

    public void record(long size, ActionCallback2 block) {
        this.size = size;
        this.block = block;
    }

    public void drawInto(DrawScope2 scope) {
        if (released || block == null) {
            return;
        }
        android.graphics.Canvas canvas = scope.drawContext().canvas().nativeCanvas;
        int width = (int) (size >> 32);
        int height = (int) size;
        int saved = -1;
        if (canvas != null && alpha < 1.0f) {
            saved = canvas.saveLayerAlpha(0, 0, width, height, Math.round(alpha * 255));
        }
        try {
            block.invoke(scope);
        } finally {
            if (saved >= 0) {
                canvas.restoreToCount(saved);
            }
        }
    }

    public void release() {
        released = true;
        block = null;
    }
}
