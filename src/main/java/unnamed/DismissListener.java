/*
 * Runs when a sheet closes; only kind 1 is written here. Kind 1 is the nodes tab's group picker: the panel forgets the sheet,
 * so the next request may open a new one.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final Object owner;
    public final byte kind;

    public DismissListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (this.kind == 1) {
            ((NodesPanel) this.owner).moreDialog = null;
        }
    }
}
