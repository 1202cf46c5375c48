/*
 * Click on a chip of a picker sheet. Kind 3 is the nodes tab's group picker: the sheet closes and
 * the panel switches to the chip's group, found by its place in the panel's group list (a group
 * no longer listed changes nothing).
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class ChipClickListener implements View.OnClickListener {
    public final NodesPanel panel;
    public final ChipView chip;
    public final GroupItem item;
    public final Dialog sheet;
    public final byte kind;

    public ChipClickListener(NodesPanel panel, ChipView chip, GroupItem item, Dialog sheet, byte kind) {
        this.panel = panel;
        this.chip = chip;
        this.item = item;
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.sheet.dismiss();
        this.panel.selectGroup(this.panel.groupSource.getGroups().indexOf(this.item));
    }
}
