/*
 * A dialog button answer, chosen by kind; kind 3 is the subscription delete confirmation, which
 * removes the subscription from the list state.
 */
package unnamed;

import android.content.DialogInterface;

import com.github.lanvadex.data.SubscriptionItem;

public final class DialogButtonAnswer implements DialogInterface.OnClickListener {
    public final Object first;
    public final Object second;
    public final byte kind;

    public DialogButtonAnswer(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.kind == 3) {
            ((SubscriptionListState) this.first).remove((SubscriptionItem) this.second);
        }
    }
}
