/*
 * The confirm button of the clear-history dialog: removes every history entry and shows the
 * emptied list.
 */
package unnamed;

import android.content.DialogInterface;

public final class ClearHistoryAction implements DialogInterface.OnClickListener {
    public final ConfigHistoryController controller;
    public final byte kind;

    public ClearHistoryAction(ConfigHistoryController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ConfigHistoryFiles.clear(this.controller.activity);
        this.controller.reloadHistory();
    }
}
