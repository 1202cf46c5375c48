/*
 * Holder of the add-button row (item_add_subscription).
 */
package unnamed;

import android.view.View;

import com.github.lanvadex.R;

public final class AddSubscriptionHolder extends ItemViewHolder {
    public final SurfaceRenderer titleView;

    public AddSubscriptionHolder(View itemView) {
        super(itemView);
        this.titleView = itemView.findViewById(R.id.btn_add);
    }
}
