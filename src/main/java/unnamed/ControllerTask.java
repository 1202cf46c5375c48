/*
 * A deferred step of a page controller, chosen by kind. Kind 2 on the web panel runs after a page
 * has finished loading and its scripts have run: the padding is reset once more, now that the
 * page has laid itself out. On the config editor: 0 the debounced refresh (the YAML check of the
 * current text, kind 25, on the editor's executor), 1 the keyboard for the focused find field,
 * 2 the load of the stored config on the executor, 4 a save whose write failed.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.github.lanvadex.R;

public final class ControllerTask implements Runnable {
    public final Object target;
    public final byte kind;

    public ControllerTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.target instanceof ConfigEditorController) {
            ConfigEditorController editor = (ConfigEditorController) this.target;
            if (this.kind == 2) {
                String text = ConfigEditorController.readFileText(VerifyStore.getConfigFile(editor.activity));
                editor.activity.runOnUiThread(() -> {
                    if (editor.isActivityGone()) {
                        return;
                    }
                    editor.setLoading(false);
                    if (text == null) {
                        editor.showError(editor.activity.getString(R.string.error_read_config));
                        return;
                    }
                    // The loaded text is the new baseline, so the editor starts unmodified.
                    editor.originalText = text;
                    editor.modified = false;
                    editor.setContent(text);
                    editor.updateTitle();
                });
            } else if (this.kind == 4) {
                // As at the other ends of a save, the flag clears even when the page is gone.
                editor.saving = false;
                if (!editor.isActivityGone()) {
                    ToastUtils.show(editor.activity, R.string.editor_save_failed);
                }
            } else if (editor.isActivityGone()) {
                return;
            } else if (this.kind == 0) {
                if (editor.loaded && editor.codeEditor != null) {
                    editor.executor().execute(new TaskDispatcher(editor, editor.codeEditor.getText().toString(), (byte) 25));
                }
            } else if (this.kind == 1) {
                InputMethodManager imm = (InputMethodManager) editor.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(editor.findInput, InputMethodManager.SHOW_IMPLICIT);
                }
            }
            return;
        }
        if (this.target instanceof DashboardController) {
            ((DashboardController) this.target).resetWebViewPadding();
        }
    }
}
