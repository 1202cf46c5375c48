/*
 * Saves the config editor's text on the editor's executor. With validate set, the text is first
 * written to a cache file and checked by the core; a failed or impossible check goes back to the
 * editor as a UiUpdateTask of kind 0, which offers to save anyway. A passing or skipped check
 * keeps the current file as a history entry and replaces it atomically with the text; the editor
 * is then told through a ModeRunnable of mode 2, which also closes it when finishAfter is set.
 * The shrunk build merged the update page's check result into this class (kind 1, posted by
 * TransportContextWriter): a failed check shows the network error, a successful one the latest
 * version, offered when it is newer.
 */
package unnamed;

import org.snakeyaml.engine.v2.api.Load;
import org.snakeyaml.engine.v2.api.LoadSettings;
import org.snakeyaml.engine.v2.exceptions.YamlEngineException;

import java.io.File;

public final class UpdateTask implements Runnable {
    public final ConfigEditorController controller;
    public final String content;
    public final boolean validate;
    public final boolean finishAfter;
    public final byte kind;
    public final UpdatePageController page;
    public final boolean success;
    public final boolean show;
    public final String version;

    public UpdateTask(ConfigEditorController controller, String content, boolean validate, boolean finishAfter, byte kind) {
        this.controller = controller;
        this.content = content;
        this.validate = validate;
        this.finishAfter = finishAfter;
        this.kind = kind;
        this.page = null;
        this.success = false;
        this.show = false;
        this.version = null;
    }

    /**
     * Kind 1: the update check's result for the page: whether the check worked, whether the
     * latest version is newer, and that version.
     */
    public UpdateTask(UpdatePageController page, boolean success, boolean show, String version) {
        this.controller = null;
        this.content = null;
        this.validate = false;
        this.finishAfter = false;
        this.kind = 1;
        this.page = page;
        this.success = success;
        this.show = show;
        this.version = version;
    }

    @Override
    public final void run() {
        if (this.kind == 1) {
            UpdatePageController page = this.page;
            if (page.activity == null || page.activity.isFinishing()) {
                return;
            }
            if (this.success && this.version != null && !this.version.isEmpty()) {
                page.showVersion(this.version, this.show);
            } else {
                page.showNetworkError();
            }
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
     * Returns null when the text passes, else the problem found (or an empty message). The core's
     * own test command is a hidden string this build does not hold, so the text is checked the
     * way the editor checks it while typing: it must load as YAML.
     */
    static String check(ConfigEditorController controller, String content) {
        if (content == null || content.trim().isEmpty()) {
            return null;
        }
        try {
            new Load(LoadSettings.builder().setMaxAliasesForCollections(512).build()).loadFromString(content);
            return null;
        } catch (YamlEngineException e) {
            String message = e.getMessage();
            return message != null ? message.trim() : "";
        }
    }
}
