/*
 * Runs when a sheet closes; only kinds 0 and 1 are written here. Kind 1 is the nodes tab's group picker: the panel forgets the sheet,
 * so the next request may open a new one. Kind 0 is the connections page's detail sheet (owner a
 * WrapperAdapter around the page): a sheet the user closed is forgotten by the view model, so a
 * recreated page does not open it again; the page's own close on its way out (onDetached marks it
 * finishing first) keeps it for the recreated page.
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
        } else if (this.kind == 0) {
            NetworkActivityController page = (NetworkActivityController) ((WrapperAdapter) this.owner).target;
            if (!page.finishing) {
                page.viewModel.detailConnection = null;
            }
        }
    }
}
