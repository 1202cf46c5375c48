/*
 * Routes view clicks by kind: the byte given at construction picks a branch in onClick, and target
 * is cast to the type that branch expects. A mismatched pair therefore fails with
 * ClassCastException on the first click. Several item branches share one pattern: optional haptic
 * feedback, then an optional two-argument listener that receives the item and the clicked view.
 * Other branches clear a text field, toggle password masking, run a runnable, reset a search view
 * or open an activity.
 */
package unnamed;

import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.github.lanvadex.nativeutil.NativeStrings;
import com.github.lanvadex.ui.ExtraActivity;
import com.github.lanvadex.ui.MainActivity;

import io.github.rosemoe.sora.widget.component.EditorDiagnosticTooltipWindow;

import java.util.function.BiConsumer;

// One click listener class shared by several views; kind selects the behaviour.
public final class ClickHandler implements View.OnClickListener {
    /**
     * Any value outside 0 to 13, negatives included, falls to the default branch.
     */
    public final byte kind;
    /**
     * Its runtime type must match what the branch for kind casts to.
     */
    public final Object target;

    public ClickHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) target;
                // Feedback constant 1 is VIRTUAL_KEY in HapticFeedbackConstants.
                v.performHapticFeedback(1);
                // Opens ExtraActivity with an int extra of 21, stored under a key fetched from
                // native strings.
                final Intent intent = (new Intent(mainActivity, ExtraActivity.class)).putExtra(NativeStrings.getString(7934304649370827927L), 21);
                mainActivity.startActivity(intent);
                break;
            case 1:
                AddSubscriptionItem addSubscriptionItem = (AddSubscriptionItem) target;
                if (addSubscriptionItem.editable) {
                    // Constant 4 is CLOCK_TICK; this feedback is given only when the item enables
                    // haptics.
                    v.performHapticFeedback(4);
                }
                // The listener is optional; with none set, the click produces only the feedback,
                // if any.
                if (addSubscriptionItem.clickListener != null) {
                    addSubscriptionItem.clickListener.accept(addSubscriptionItem, v);
                }
                break;
            case 2:
                AvatarItem avatarItem = (AvatarItem) target;
                if (avatarItem.editable) {
                    v.performHapticFeedback(4);
                }
                if (avatarItem.action != null) {
                    avatarItem.action.accept(avatarItem, v);
                }
                break;
            case 3:
                ClearTextIconDelegate clearTextDelegate = (ClearTextIconDelegate) target;
                EditText editText = clearTextDelegate.editText;
                if (editText != null) {
                    final Editable text = editText.getText();
                    // Focus returns to the field only when the clicked view holds focus. The text
                    // is cleared in place, and refreshState runs even when getText returned null.
                    if (v.hasFocus()) {
                        clearTextDelegate.editText.requestFocus();
                    }
                    if (text != null) {
                        text.clear();
                    }
                    clearTextDelegate.refreshState();
                }
                break;
            case 4:
                TapController tapController = (TapController) target;
                tapController.handleTap();
                break;
            case 5:
                // Passes the tooltip window and the clicked view to the window's static helper.
                DiagnosticTooltipClicks.f((EditorDiagnosticTooltipWindow) target, v);
                break;
            case 6:
                LinkItem linkItem = (LinkItem) target;
                // Unlike the other item branches, this one has no haptic check.
                if (linkItem.handler != null) {
                    linkItem.handler.accept(linkItem, v);
                }
                break;
            case 7:
                Runnable runnable = (Runnable) target;
                runnable.run();
                break;
            case 8:
                Descriptor folder = (Descriptor) target;
                if (folder.editable) {
                    v.performHapticFeedback(4);
                }
                if (folder.action != null) {
                    folder.action.accept(folder, v);
                }
                break;
            case 9:
                PasswordToggleDelegate passwordToggle = (PasswordToggleDelegate) target;
                TextView textView = passwordToggle.textView;
                if (textView != null) {
                    // The selection end is read before the method swap and restored after it, so
                    // the cursor position survives the toggle. A negative value means no selection
                    // and is not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    // The text counts as masked when its current method is a
                    // PasswordTransformationMethod. Masked text is then shown plain, and plain
                    // text is masked.
                    boolean p = passwordToggle.textView != null && passwordToggle.textView.getTransformationMethod() instanceof PasswordTransformationMethod;
                    if (p) {
                        passwordToggle.textView.setTransformationMethod(null);
                    } else {
                        passwordToggle.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggle.textView.setSelection(selectionEnd);
                    }
                    passwordToggle.refreshState();
                }
                break;
            case 10:
                TaskRunnable2 TaskRunnable2 = (TaskRunnable2) target;
                TaskRunnable2.run();
                break;
            case 11:
                ActionTrigger actionTrigger = (ActionTrigger) target;
                actionTrigger.trigger();
                break;
            case 12:
                // shouldRefocus is read before the query is touched. True keeps focus in the
                // search view; false clears focus and hides the soft keyboard through the input
                // method service.
                boolean u = ((SearchBarController) target).shouldRefocus();
                SearchView searchView = (SearchView) ((SearchBarController) target).searchView;
                searchView.setQuery("", false);
                if (u) {
                    searchView.requestFocus();
                } else {
                    searchView.clearFocus();
                    final InputMethodManager inputMethodManager = (InputMethodManager) ((ExtraActivity) ((SearchBarController) target).activity).getSystemService(NativeStrings.getString(5124771904421536295L));
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
                    }
                }
                break;
            case 13:
                ShortcutItem menuItem = (ShortcutItem) target;
                if (menuItem.editable) {
                    v.performHapticFeedback(4);
                }
                if (menuItem.action != null) {
                    menuItem.action.accept(menuItem, v);
                }
                break;
            default:
                // No haptics in this branch, only the optional listener.
                SubscriptionItemModel milestone = (SubscriptionItemModel) target;
                if (milestone.clickListener != null) {
                    (milestone.clickListener).accept(milestone, v);
                }
                break;
        }
    }
}
