/*
 * The placement action of one item of a list: when the item is laid out, its index is recorded in
 * the list's SelectionState.
 */
package unnamed;

import kotlin.Unit;

public final class ItemSelectAction implements ActionCallback2 {
    public final SelectionState selection;
    public final int index;

    public ItemSelectAction(SelectionState selection, int index) {
        this.selection = selection;
        this.index = index;
    }

    @Override
    public final Object invoke(Object coordinates) {
        selection.record(index);
        return Unit.INSTANCE;
    }
}
