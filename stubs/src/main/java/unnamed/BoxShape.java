/*
 * Stand-in for the MaterialShapeDrawable that a TextInputLayout (MessageLayout) draws its box
 * with: the resolved top-left and bottom-left corner sizes, the explicit corner radii (none here,
 * so callers fall back to the shape model), the drawable state's shape model and the bounds. All of
 * it is read from the real layout's shape appearance model and size.
 */
package unnamed;

import android.graphics.RectF;

public final class BoxShape {
    public final DrawableState drawableState;
    private final MessageLayout layout;

    public BoxShape(MessageLayout layout) {
        this.layout = layout;
        this.drawableState = new DrawableState(new ShapeModel(layout.getShapeAppearanceModel()));
    }

    public float topLeftCornerSize() {
        return drawableState.shapeModel.topLeftCorner.resolveRadius(boundsAsRect());
    }

    public float bottomLeftCornerSize() {
        return drawableState.shapeModel.bottomLeftCorner.resolveRadius(boundsAsRect());
    }

    public float[] getCornerRadii() {
        return null;
    }

    public RectF boundsAsRect() {
        return new RectF(0f, 0f, layout.getWidth(), layout.getHeight());
    }

    public static final class DrawableState {
        public final ShapeModel shapeModel;

        public DrawableState(ShapeModel shapeModel) {
            this.shapeModel = shapeModel;
        }
    }
}
