/*
 * Stand-in for androidx.appcompat.widget.TooltipCompat under the name the shrunk build gave a
 * class that several helpers were merged into: setTooltipText hands on to TooltipCompat.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.TooltipCompat;

public final class SavedStateHolder {
    private SavedStateHolder() {
    }

    public static void setTooltipText(View view, CharSequence text) {
        TooltipCompat.setTooltipText(view, text);
    }
}
