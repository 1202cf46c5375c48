/*
 * Holder of a self-check card (item_self_check_card).
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.lanvadex.R;

public final class SelfCheckHolder extends ItemViewHolder {
    public final ImageView statusIcon;
    public final TextView titleView;
    public final TextView detailView;

    public SelfCheckHolder(View itemView) {
        super(itemView);
        this.statusIcon = itemView.findViewById(R.id.iv_status);
        this.titleView = itemView.findViewById(R.id.tv_title);
        this.detailView = itemView.findViewById(R.id.tv_detail);
    }
}
