/*
 * Stand-in for Material's ShapeAppearanceModel (com.google.android.material.shape) as the
 * recovered code uses it: j is toBuilder, and e is the top-left corner size. It is a real
 * ShapeAppearanceModel, so Material's views draw with it.
 */
package unnamed;

import com.google.android.material.shape.ShapeAppearanceModel;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class ShapeAppearance extends ShapeAppearanceModel {
    public final CornerSize e;

    /**
     * A copy of model. ShapeAppearanceModel keeps its corners and edges in package-private fields
     * that Material reads directly (its Builder copies them), and builds itself only from its own
     * Builder, so the fields are copied over one by one.
     */
    public ShapeAppearance(ShapeAppearanceModel model) {
        for (Field field : ShapeAppearanceModel.class.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                try {
                    field.set(this, field.get(model));
                } catch (IllegalAccessException ex) {
                    throw new IllegalStateException(ex);
                }
            }
        }
        this.e = getTopLeftCornerSize()::getCornerSize;
    }

    /** model itself when it already is one, else a copy; null stays null. */
    public static ShapeAppearance of(ShapeAppearanceModel model) {
        return model == null || model instanceof ShapeAppearance ? (ShapeAppearance) model : new ShapeAppearance(model);
    }

    public ShapeAppearanceBuilder j() {
        return new ShapeAppearanceBuilder(toBuilder());
    }
}
