/*
 * Stand-in for androidx.activity.EdgeToEdge: apply is EdgeToEdge.enable with the status bar and
 * navigation bar styles. resolve is Material's MaterialAttributes.resolveOrThrow: the data of the
 * theme value of a view's attribute, which throws when the theme does not set it. create is
 * Compose's mutableStateOf(value) with its default (structural equality) policy, which the
 * shrinker put in the same class. resolveAttr is MaterialAttributes.resolveTypedValueOrThrow(View,
 * int): the theme value of an attribute, seen from a view. stateOf and prepare are create under
 * other names. createPaint is Compose's Paint() (a new AndroidPaint) and drawLayer its
 * DrawScope.drawLayer, which draws a recorded graphics layer into the scope; the shrinker put them
 * in the same class too.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import android.util.TypedValue;
import android.view.View;

import com.google.android.material.resources.MaterialAttributes;

public final class AttrResolver {
    private AttrResolver() {
    }

    public static void apply(ComponentActivity activity, SystemBarColors statusBar, SystemBarColors navigationBar) {
        EdgeToEdge.enable(activity, statusBar.style, navigationBar.style);
    }

    public static int resolve(View view, int attr) {
        return MaterialAttributes.resolveOrThrow(view, attr);
    }

    public static MutableState create(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static TypedValue resolveAttr(View view, int attr) {
        return MaterialAttributes.resolveTypedValueOrThrow(view, attr);
    }

    public static MutableState stateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static MutableState prepare(Object value) {
        return create(value);
    }

    public static PaintHolder createPaint() {
        return new PaintHolder();
    }

    public static void drawLayer(DrawScope2 scope, GraphicsLayer layer) {
        layer.drawInto(scope);
    }
}
