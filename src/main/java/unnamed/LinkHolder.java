/*
 * Holder of a link row (item_setting_link).
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.github.lanvadex.R;

public final class LinkHolder extends ItemViewHolder {
    public final TextView linkView;

    public LinkHolder(View itemView) {
        super(itemView);
        this.linkView = itemView.findViewById(R.id.tv_link);
    }
}
