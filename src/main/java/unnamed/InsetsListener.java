/*
 * Forwards window insets to a handler, converting them to and from the platform type. Below API
 * 30, insets are also applied to the view itself. After a change, another insets pass is
 * requested. Insets equal to the last stored ones are passed on without a new request.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {

    public final View view;

    public final InsetsHandler listener;

    public WindowInsetsState lastInsets = null;
    /** The last insets a shared window state handed over (CallbackAdapter kind 15). */
    public InsetsValue insets;
    /** The same, ignoring visibility. */
    public InsetsValue insetsIgnoringVisibility;

    public InsetsListener(View view, InsetsHandler insetsHandler) {
        this.view = view;
        this.listener = insetsHandler;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        final WindowInsetsState insetsState = WindowInsetsState.fromPlatform(windowInsets, view);
        int i = Build.VERSION.SDK_INT;
        // The equality check only runs before API 30, and it stops the loop that
        // requestApplyInsets would otherwise start: the repeated pass with unchanged insets
        // returns early.
        if (i < 30) {
            InsetsHelper.applyToView(windowInsets, this.view);
            // Unchanged insets are handed on without being stored or re-requested
            if (insetsState.equals(this.lastInsets)) {
                return this.listener.onApplyInsets(view, insetsState).toPlatform();
            }
        }
        this.lastInsets = insetsState;
        WindowInsetsState appliedInsets = this.listener.onApplyInsets(view, insetsState);
        if (i >= 30) {
            return appliedInsets.toPlatform();
        }
        WeakHashMap weakHashMap = ContentHelper.tagCache;
        // Only reached below API 30, after new insets have been stored.
        view.requestApplyInsets();
        return appliedInsets.toPlatform();
    }

    /**
     * Called after insets and insetsIgnoringVisibility were replaced: asks the view for a new
     * inset pass so the new values are applied.
     */
    public final void onInsetsChanged() {
        view.requestApplyInsets();
    }
}
