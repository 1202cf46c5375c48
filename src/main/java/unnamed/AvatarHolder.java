/*
 * Holder of a text row with an icon (item_setting_avatar).
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.lanvadex.R;

public final class AvatarHolder extends ItemViewHolder {
    public final View contentView;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView summaryView;
    public final View actionIndicator;

    public AvatarHolder(View itemView) {
        super(itemView);
        this.contentView = itemView;
        this.iconView = itemView.findViewById(R.id.iv_icon);
        this.titleView = itemView.findViewById(R.id.tv_title);
        this.summaryView = itemView.findViewById(R.id.tv_summary);
        this.actionIndicator = itemView.findViewById(R.id.iv_action);
    }
}
