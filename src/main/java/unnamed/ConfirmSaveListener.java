/*
 * The "save anyway" button of the failed-check dialog: saves the same text again without the
 * core's check, keeping whether the editor closes afterwards.
 */
package unnamed;

import android.content.DialogInterface;

public final class ConfirmSaveListener implements DialogInterface.OnClickListener {
    public final ConfigEditorController controller;
    public final String content;
    public final boolean finishAfter;

    public ConfirmSaveListener(ConfigEditorController controller, String content, boolean finishAfter) {
        this.controller = controller;
        this.content = content;
        this.finishAfter = finishAfter;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.controller.saving) {
            return;
        }
        this.controller.saving = true;
        this.controller.executor().execute(new UpdateTask(this.controller, this.content, false, this.finishAfter, (byte) 0));
    }
}
