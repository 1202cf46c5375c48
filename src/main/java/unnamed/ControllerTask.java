/*
 * Posted or queued work of the config editor, chosen by kind: 0 the debounced YAML check of the
 * current text, 1 showing the keyboard for the find field once it has focus, 2 loading the config
 * file on the editor's executor, 3 putting loaded text (payload, null when the read failed) into
 * the editor on the main thread, 4 ending a save whose write failed.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.github.lanvadex.R;

public final class ControllerTask implements Runnable {
    public final ConfigEditorController controller;
    public final Object payload;
    public final byte kind;

    public ControllerTask(ConfigEditorController controller, byte kind) {
        this(controller, null, kind);
    }

    public ControllerTask(ConfigEditorController controller, Object payload, byte kind) {
        this.controller = controller;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ConfigEditorController controller = this.controller;
        switch (this.kind) {
            case 0:
                // The text is copied here on the main thread; the check and the diff against the
                // baseline run on the executor and come back as a UiUpdateTask of kind 1.
                if (!controller.loaded || controller.codeEditor == null || controller.isActivityGone()) {
                    return;
                }
                controller.lastUpdateTime = System.currentTimeMillis();
                controller.executor().execute(new TaskDispatcher(controller, controller.codeEditor.getText().toString(), (byte) 25));
                return;
            case 1: {
                if (controller.findInput == null || controller.isActivityGone()) {
                    return;
                }
                InputMethodManager imm = (InputMethodManager) controller.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(controller.findInput, InputMethodManager.SHOW_IMPLICIT);
                }
                return;
            }
            case 2: {
                // Reads the local copy of the core's config; null means it is missing or unreadable.
                String text = ConfigEditorController.readFileText(VerifyStore.getConfigFile(controller.activity));
                controller.handler.post(new ControllerTask(controller, text, (byte) 3));
                return;
            }
            case 3: {
                if (controller.isActivityGone()) {
                    return;
                }
                String text = (String) this.payload;
                controller.setLoading(false);
                if (text == null) {
                    controller.showError(controller.activity.getString(R.string.error_read_config));
                    controller.statusView.setVisibility(8);
                    return;
                }
                // The loaded text is the new baseline, so the editor starts unmodified.
                controller.originalText = text;
                controller.modified = false;
                controller.setContent(text);
                controller.codeEditor.setChangedLines(java.util.Collections.emptySet());
                controller.updateTitle();
                return;
            }
            default:
                controller.saving = false;
                if (!controller.isActivityGone()) {
                    ToastUtils.show(controller.activity, R.string.editor_save_failed);
                }
                return;
        }
    }
}
