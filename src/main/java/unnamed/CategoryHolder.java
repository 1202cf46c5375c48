/*
 * Holder of a section header (item_setting_category).
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.github.lanvadex.R;

public final class CategoryHolder extends ItemViewHolder {
    public final TextView titleView;

    public CategoryHolder(View itemView) {
        super(itemView);
        this.titleView = itemView.findViewById(R.id.tv_title);
    }
}
