/*
 * Buttons of the unsaved-changes dialog: kind 0 discards the edits and closes the editor, kind 2
 * saves (without the unchanged check) and closes it once the save succeeds.
 */
package unnamed;

import android.content.DialogInterface;

public final class EditorDialogActions implements DialogInterface.OnClickListener {
    public final ConfigEditorController controller;
    public final byte kind;

    public EditorDialogActions(ConfigEditorController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.controller.isActivityGone()) {
            return;
        }
        if (this.kind == 0) {
            this.controller.activity.finish();
            return;
        }
        this.controller.save(true);
    }
}
