/*
 * List-change listener, chosen by kind. Kind 0 belongs to a ConnectionListDiffer and passes each
 * change on to the differ's listeners. Kind 1 belongs to a ConnectionsAdapter and runs the
 * adapter's change callback, when one is set, after each new list is in place.
 */
package unnamed;

import androidx.recyclerview.widget.AsyncListDiffer;

import java.util.List;

public final class ListChangeObserver implements AsyncListDiffer.ListListener<Object> {
    public final Object target;
    public final byte kind;

    public ListChangeObserver(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onCurrentListChanged(List<Object> previousList, List<Object> currentList) {
        if (kind == 0) {
            for (AsyncListDiffer.ListListener<Object> listener : ((ConnectionListDiffer) target).listeners) {
                listener.onCurrentListChanged(previousList, currentList);
            }
            return;
        }
        Runnable callback = ((ConnectionsAdapter) target).connectionTask;
        if (callback != null) {
            callback.run();
        }
    }
}
