/*
 * Stand-in for androidx.core.view.accessibility.AccessibilityViewCommand: perform(view) is its
 * perform, for commands that read no arguments.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public interface ViewClickListener extends AccessibilityViewCommand {
    boolean perform(View view);

    @Override
    default boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        return perform(view);
    }
}
