/*
 * Posted to the config editor by TouchDispatcher (kind 0) once a tap has turned editing on: kind 3
 * asks the input method to show the keyboard for the editor, which by then holds the focus.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public final class EditorRunnable implements Runnable {
    public final ConfigEditorController controller;
    public final byte kind;

    public EditorRunnable(ConfigEditorController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ConfigEditorController controller = this.controller;
        InputMethodManager imm = (InputMethodManager) controller.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && controller.codeEditor != null) {
            imm.showSoftInput(controller.codeEditor, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
