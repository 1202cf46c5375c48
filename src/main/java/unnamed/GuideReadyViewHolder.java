/*
 * Holder of the guide's last page: a title and a description.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.github.lanvadex.R;

public final class GuideReadyViewHolder extends ItemViewHolder {
    public final TextView titleView;
    public final TextView subtitleView;

    public GuideReadyViewHolder(View itemView) {
        super(itemView);
        this.titleView = (TextView) itemView.findViewById(R.id.tv_guide_ready_title);
        this.subtitleView = (TextView) itemView.findViewById(R.id.tv_guide_ready_desc);
    }
}
