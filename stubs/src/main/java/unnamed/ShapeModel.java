/*
 * Stand-in for Material's ShapeAppearanceModel as SurfingUtils.createTextInput reads and rebuilds
 * an input box's shape: the four corner sizes, toBuilder/build, and toModel handing the result on
 * to the real model. normalized is the model with its corner sizes as they are (no corner of these
 * boxes is relative).
 */
package unnamed;

import com.google.android.material.shape.ShapeAppearanceModel;

public final class ShapeModel {
    public final CornerSizeProvider topLeftCorner;
    public final CornerSizeProvider topRightCorner;
    public final CornerSizeProvider bottomRightCorner;
    public final CornerSizeProvider bottomLeftCorner;

    public ShapeModel(ShapeAppearanceModel model) {
        this(model.getTopLeftCornerSize()::getCornerSize, model.getTopRightCornerSize()::getCornerSize,
                model.getBottomRightCornerSize()::getCornerSize, model.getBottomLeftCornerSize()::getCornerSize);
    }

    public ShapeModel(CornerSizeProvider topLeftCorner, CornerSizeProvider topRightCorner,
            CornerSizeProvider bottomRightCorner, CornerSizeProvider bottomLeftCorner) {
        this.topLeftCorner = topLeftCorner;
        this.topRightCorner = topRightCorner;
        this.bottomRightCorner = bottomRightCorner;
        this.bottomLeftCorner = bottomLeftCorner;
    }

    public ShapeModel normalized() {
        return this;
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.topLeftCorner = topLeftCorner;
        builder.topRightCorner = topRightCorner;
        builder.bottomRightCorner = bottomRightCorner;
        builder.bottomLeftCorner = bottomLeftCorner;
        return builder;
    }

    public ShapeAppearanceModel toModel() {
        return ShapeAppearanceModel.builder()
                .setTopLeftCornerSize(topLeftCorner)
                .setTopRightCornerSize(topRightCorner)
                .setBottomRightCornerSize(bottomRightCorner)
                .setBottomLeftCornerSize(bottomLeftCorner)
                .build();
    }

    public static final class Builder {
        public CornerSizeProvider topLeftCorner;
        public CornerSizeProvider topRightCorner;
        public CornerSizeProvider bottomRightCorner;
        public CornerSizeProvider bottomLeftCorner;

        public ShapeModel build() {
            return new ShapeModel(topLeftCorner, topRightCorner, bottomRightCorner, bottomLeftCorner);
        }
    }
}
