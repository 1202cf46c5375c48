/*
 * Holder of a shortcut row (item_shortcut).
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.lanvadex.R;

public final class ShortcutHolder extends ItemViewHolder {
    public final View contentView;
    public final ImageView iconView;
    public final TextView titleView;

    public ShortcutHolder(View itemView) {
        super(itemView);
        this.contentView = itemView;
        this.iconView = itemView.findViewById(R.id.iv_icon);
        this.titleView = itemView.findViewById(R.id.tv_title);
    }
}
