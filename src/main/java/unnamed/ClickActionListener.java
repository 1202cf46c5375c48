/*
 * Click on a switch row (kind 9): an enabled row flips its switch, whose listener keeps the new
 * state; a disabled row ignores the click.
 */
package unnamed;

import android.view.View;

public final class ClickActionListener implements View.OnClickListener {
    public final SwitchItemViewHolder holder;
    public final AutoUpdateSettings item;
    public final byte kind;

    public ClickActionListener(SwitchItemViewHolder holder, AutoUpdateSettings item, byte kind) {
        this.holder = holder;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (item.enabled) {
            holder.switchView.toggle();
        }
    }
}
