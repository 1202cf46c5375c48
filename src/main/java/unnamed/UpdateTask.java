/*
 * Saves the config editor's text on the editor's executor. With validate set, the text is first
 * written to a cache file and checked by the core; a failed or impossible check goes back to the
 * editor as a UiUpdateTask of kind 0, which offers to save anyway. A passing or skipped check
 * keeps the current file as a history entry and replaces it atomically with the text; the editor
 * is then told through a ModeRunnable of mode 2, which also closes it when finishAfter is set.
 *
 * Kind 1 (the merged class's other use) is the end of an update check on the update page, posted
 * by TransportContextWriter: the page's request is over, and it shows the network error when the
 * check failed, else the version found (content), as new when finishAfter is set.
 */
package unnamed;

import java.io.File;

public final class UpdateTask implements Runnable {
    /**
     * The core's config test run on the checked file; the file path is appended. The app's own
     * command is not known here.
     */
    static final String CORE_CHECK_COMMAND = "core -t -f";
    static final String CHECK_FILE_NAME = "config_check.yaml";

    public final ConfigEditorController controller;
    public final UpdatePageController updatePage;
    public final String content;
    public final boolean validate;
    public final boolean finishAfter;
    public final byte kind;

    public UpdateTask(ConfigEditorController controller, String content, boolean validate, boolean finishAfter, byte kind) {
        this.controller = controller;
        this.updatePage = null;
        this.content = content;
        this.validate = validate;
        this.finishAfter = finishAfter;
        this.kind = kind;
    }

    /**
     * Kind 1: failed tells that the check could not reach the server, hasUpdate that version is
     * newer than the installed one.
     */
    public UpdateTask(UpdatePageController updatePage, boolean failed, boolean hasUpdate, String version) {
        this.controller = null;
        this.updatePage = updatePage;
        this.content = version;
        this.validate = failed;
        this.finishAfter = hasUpdate;
        this.kind = 1;
    }

    @Override
    public final void run() {
        if (this.kind == 1) {
            showCheckResult();
            return;
        }
        ConfigEditorController controller = this.controller;
        if (controller.activity == null) {
            return;
        }
        if (this.validate) {
            String error = check(controller, this.content);
            if (error != null) {
                controller.activity.runOnUiThread(new UiUpdateTask((byte) 0, controller, this.content, error, this.finishAfter));
                return;
            }
        }
        File config = VerifyStore.getConfigFile(controller.activity);
        String previous = ConfigEditorController.readFileText(config);
        if (previous != null && !previous.equals(this.content)) {
            ConfigHistoryFiles.addEntry(controller.activity, previous);
        }
        if (ConfigEditorController.writeFileAtomically(config, this.content)) {
            controller.activity.runOnUiThread(new ModeRunnable(controller, this.content, this.finishAfter, (byte) 2));
        } else {
            controller.activity.runOnUiThread(new ControllerTask(controller, (byte) 4));
        }
    }

    /**
     * Returns null when the core accepts the text, else the core's message (or an empty one when
     * the check could not run at all).
     */
    static String check(ConfigEditorController controller, String content) {
        File checkFile = controller.cacheFile(CHECK_FILE_NAME);
        try {
            if (!ConfigEditorController.writeFileAtomically(checkFile, content)) {
                return "";
            }
            ProcessResult result = ShellRunner.runCommand(60L, CORE_CHECK_COMMAND, checkFile.getPath());
            if (result == null) {
                return "";
            }
            if (result.exitCode == 0) {
                return null;
            }
            String message = result.output != null && !result.output.trim().isEmpty() ? result.output : result.error;
            return message != null ? message.trim() : "";
        } finally {
            ConfigEditorController.deleteFile(checkFile);
        }
    }

    private void showCheckResult() {
        UpdatePageController page = this.updatePage;
        if (page.activity == null) {
            return;
        }
        if (page.moreButton != null) {
            page.moreButton.setEnabled(true);
        }
        if (this.validate) {
            page.showNetworkError();
        } else {
            page.showVersion(this.content, this.finishAfter);
        }
    }
}
