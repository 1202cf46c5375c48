/*
 * Click listener picked by kind, holding an owner and a value. Kind 1 is a changelog row's link
 * button: it opens the row's link in a browser. Kind 9 is a click on a settings switch row (owner
 * its SwitchItemViewHolder, value its AutoUpdateSettings): an enabled row flips its switch, whose
 * listener keeps the new state; a disabled row ignores the click. Kind 5 is a tap on a connection
 * card (owner its ConnectionsAdapter, value its ClashConnection): the adapter's item click handler
 * gets the connection. Kind 6 is the delete button under a swiped connection card (owner the
 * ConnectionsAdapter, value the row's holder): the row's connection is closed on the page's
 * executor with the request the tile sends for an idle connection, and the page then slides the
 * card back and polls again (ConnectionTask kind 0), as after closing all. Kind 8 is a tap on a subscription row (owner its SubscriptionItem, value its
 * SubscriptionItemModel): the row's tap action, when it has one, gets the subscription.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.github.lanvadex.data.ClashConnection;
import com.github.lanvadex.nativeutil.NativeStrings;

import java.util.concurrent.ExecutorService;
import java.util.function.BiConsumer;

public final class ClickActionListener implements View.OnClickListener {
    public final Object owner;
    public final Object value;
    public final byte kind;

    public ClickActionListener(Object owner, Object value, byte kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 5:
                ((ConnectionsAdapter) owner).viewSettings.invoke(value);
                return;
            case 6: {
                ConnectionsAdapter adapter = (ConnectionsAdapter) owner;
                ClashConnection connection = adapter.getConnection(((ItemViewHolder) value).getBindingAdapterPosition());
                NetworkActivityController host = adapter.connectionTask.host;
                ExecutorService executor = host.executor;
                if (connection != null && executor != null && !executor.isShutdown()) {
                    executor.execute(() -> {
                        NetworkInfo.delete(host.activity, NativeStrings.getString(8923217974852685874L) + connection.id);
                        host.handler.post(new ConnectionTask(host, (byte) 0));
                    });
                }
                return;
            }
            case 8: {
                BiConsumer tap = ((SubscriptionItemModel) value).tapAction;
                if (tap != null) {
                    tap.accept(owner, view);
                }
                return;
            }
            case 9:
                if (((AutoUpdateSettings) value).enabled) {
                    ((SwitchItemViewHolder) owner).switchView.toggle();
                }
                return;
            default:
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) value)));
                return;
        }
    }
}
