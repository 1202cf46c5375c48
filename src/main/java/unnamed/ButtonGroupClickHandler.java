/*
 * Click on one button of a button-pair row: kind 0 runs the row's primary action, any other kind
 * its secondary one.
 */
package unnamed;

import android.view.View;

public final class ButtonGroupClickHandler implements View.OnClickListener {
    public final ButtonGroupItem item;
    public final byte kind;

    public ButtonGroupClickHandler(ButtonGroupItem item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        java.util.function.BiConsumer action = kind == 0 ? item.primaryAction : item.secondaryAction;
        if (action != null) {
            action.accept(item, v);
        }
    }
}
