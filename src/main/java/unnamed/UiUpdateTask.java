/*
 * A Runnable that applies one of several UI updates, picked by kind, with target, payload, extra
 * and flag as kind-specific arguments. Kind 0 shows a validation-failed dialog on a config editor,
 * kind 1 refreshes the editor's modified flag, changed lines, diagnostics and status line, and
 * kind 2 records a root-check result. Any other kind ends a path verification on an update page
 * and passes the result to a Consumer. Each branch casts the fields to the types its kind needs,
 * so a task must be built with matching arguments; note that the first constructor takes kind
 * first and the second takes it last.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.Toast;

import com.github.lanvadex.R;
import com.github.lanvadex.ui.ExtraActivity;
import com.github.lanvadex.ui.MainActivity;

import io.github.rosemoe.sora.lang.diagnostic.DiagnosticsContainer;

import java.util.Set;
import java.util.function.Consumer;
import java.util.regex.Matcher;

public final class UiUpdateTask implements Runnable {

    public final Object target;
    public final byte kind;
    public final boolean flag;
    public final Object payload;
    public final Object extra;

    public UiUpdateTask(
            byte kind,
            Object target,
            Object path,
            Object extraObj,
            boolean flag
    ) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.payload = path;
        this.extra = extraObj;
    }

    public UiUpdateTask(
            LifecycleCallbacks2 target,
            String path,
            boolean flag,
            Object callback,
            byte kind
    ) {
        this.kind = kind;
        this.target = target;
        this.payload = path;
        this.flag = flag;
        this.extra = callback;
    }

    @Override
    public final void run() {
        switch ( kind ) {
            default:
                final UpdatePageController controller = (UpdatePageController) target;
                final String url = (String) payload;
                final boolean exists = flag;
                final Consumer callback = (Consumer) extra;
                // The controller's fields are updated and the button re-enabled before the
                // callback runs, so the callback sees verifying as false and the stored result.
                controller.verifying = false;
                controller.verifiedPath = url;
                controller.verifiedResult = exists;
                controller.communityButton.setEnabled( true );
                // The boolean is passed boxed to the raw Consumer.
                callback.accept( exists );
                return;
            case 0:
                final ConfigEditorController activity = (ConfigEditorController) target;
                final String content = (String) payload;
                final boolean continueSave = flag;
                final String errorMsg = (String) extra;
                activity.saving = false;
                // Nothing is shown once the activity is gone, though saving is already reset to
                // false.
                if ( !activity.isActivityGone() ) {
                    final ExtraActivity context = activity.activity;
                    LinearLayout copyableRow = SurfingUtils.createCopyableRow(
                            context,
                            context.getString(R.string.editor_kernel_validation_failed_title),
                            null,
                            errorMsg,
                            new ClickActionListener(
                                    activity,
                                    errorMsg,
                                    (byte) 2
                            )
                    );
                    // The positive button saves the content anyway through ConfirmSaveListener,
                    // carrying continueSave; the negative button has no listener.
                    ShapeView dialog = SurfingUtils.createMaterialShape(context).setView(copyableRow)
                            .setPositiveButton(
                                    R.string.editor_save_anyway,
                                    new ConfirmSaveListener(
                                            activity,
                                            content,
                                            continueSave
                                    )
                            )
                            .setNegativeButton(R.string.editor_back_to_edit, null);
                    int txt = -1;
                    if ( errorMsg != null ) {
                        if ( activity.codeEditor != null ) {
                            final Matcher matcher = ConfigEditorController.LINE_PATTERN.matcher(errorMsg);
                            if ( matcher.find() ) {
                                txt = BufferParser.parseInt( BufferParser.group(matcher, 1, null), -1);
                                if ( txt < ( (byte) 1 ) || txt > activity.codeEditor.getLineCount() ) {
                                    txt = -1;
                                }
                            }
                        }
                    }
                    if ( txt > ( (byte) 0 ) ) {
                        byte actionType = 0;
                        DialogParams params = dialog.params;
                        JumpToLineListener listener = new JumpToLineListener(
                                actionType,
                                txt,
                                activity
                        );
                        // The neutral button is set by writing the dialog params directly rather
                        // than through the builder.
                        params.neutralButtonText = params.context.getText(R.string.editor_jump_to_error_line);
                        params.neutralButtonListener = listener;
                    }
                    SurfingUtils.showDialogWidth(context, dialog.create());
                }
                return;
            case 1:
                final ConfigEditorController activity2 = (ConfigEditorController) target;
                final boolean modifiedState = flag;
                final Set<Integer> changedLines = (Set<Integer>) payload;
                final YamlCheckResult result = (YamlCheckResult) extra;
                if ( !activity2.isActivityGone() ) {
                    // The title is refreshed only when the modified flag actually changes.
                    if ( activity2.modified != modifiedState ) {
                        activity2.modified = modifiedState;
                        activity2.updateTitle();
                    }
                    activity2.codeEditor.setChangedLines(changedLines);
                    // A fresh container replaces the previous diagnostics on every run, so an
                    // empty result clears old markers.
                    DiagnosticsContainer container = new DiagnosticsContainer();
                    if ( !result.diagnostics.isEmpty() ) {
                        container.addDiagnostics(result.diagnostics);
                    }
                    activity2.codeEditor.setDiagnostics(container);
                    int errorCount = result.errorCount;
                    if (errorCount > 0) {
                        // A null errorMessage is formatted as an empty string.
                        activity2.statusView.setText( activity2.activity.getString( R.string.editor_status_error, errorCount, result.errorMessage != null ? result.errorMessage : "" ) );
                        activity2.statusView.setTextColor(activity2.resolveThemeColor(R.attr.colorError));
                    } else {
                        activity2.statusView.setText(R.string.editor_status_valid);
                        activity2.statusView.setTextColor(activity2.resolveThemeColor(R.attr.colorOnSurfaceVariant));
                    }
                }
                return;
            case 2:
                final RetryTask context2 = (RetryTask) target;
                final boolean gotRoot = flag;
                final SurfaceRenderer statusView = (SurfaceRenderer) payload;
                final MainActivity activity3 = (MainActivity) extra;
                // On success the granted flag is set, the button is disabled and its icon cleared;
                // on failure only the flag is cleared and a short toast is shown, leaving the
                // button enabled so the user can retry.
                if (gotRoot) {
                    context2.granted = true;
                    statusView.setText(R.string.guide_root_granted);
                    statusView.setEnabled(false);
                    statusView.setIcon( null );
                    return;
                }
                context2.granted = false;
                Toast.makeText(activity3, R.string.guide_toast_root_failed, Toast.LENGTH_SHORT).show();
                return;

        }
    }
}
