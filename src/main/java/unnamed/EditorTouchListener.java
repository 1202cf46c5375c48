/*
 * Watches touches on the config editor without consuming them: a touch-down records where it
 * started and whether text was selected then, which the tap handling and hasMovedBeyondSlop
 * read.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

public final class EditorTouchListener implements View.OnTouchListener {
    public final ConfigEditorController controller;
    public final byte kind;

    public EditorTouchListener(ConfigEditorController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ConfigEditorController controller = this.controller;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            controller.downX = event.getX();
            controller.downY = event.getY();
            controller.hasSelection = controller.codeEditor != null && controller.codeEditor.getCursor().isSelected();
        }
        return false;
    }
}
