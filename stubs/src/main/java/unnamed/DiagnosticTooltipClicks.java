/*
 * Stand-in for the sora editor's EditorDiagnosticTooltipWindow quick-fix button listener (the
 * window's private static lambda, ClickHandler's kind 5 in the merged build): runs the real
 * lambda of the library's EditorDiagnosticTooltipWindow on the window and the clicked view.
 */
package unnamed;

import android.view.View;

import io.github.rosemoe.sora.widget.component.EditorDiagnosticTooltipWindow;

import java.lang.reflect.Method;

public final class DiagnosticTooltipClicks {
    private DiagnosticTooltipClicks() {
    }

    public static void f(EditorDiagnosticTooltipWindow window, View v) {
        try {
            Method m = EditorDiagnosticTooltipWindow.class.getDeclaredMethod("_init_$lambda$4", EditorDiagnosticTooltipWindow.class, View.class);
            m.setAccessible(true);
            m.invoke(null, window, v);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
