/*
 * Holder of a row with a value and an end icon (item_setting_normal).
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.lanvadex.R;

public final class NormalHolder extends ItemViewHolder {
    public final View contentView;
    public final TextView titleView;
    public final TextView summaryView;
    public final TextView valueView;
    public final ImageView endIcon;

    public NormalHolder(View itemView) {
        super(itemView);
        this.contentView = itemView;
        this.titleView = itemView.findViewById(R.id.tv_title);
        this.summaryView = itemView.findViewById(R.id.tv_summary);
        this.valueView = itemView.findViewById(R.id.tv_value);
        this.endIcon = itemView.findViewById(R.id.iv_end);
    }
}
