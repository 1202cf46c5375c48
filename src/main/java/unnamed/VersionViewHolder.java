/*
 * Holder of a changelog row: title, notes, the latest-version badge and the link button.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.github.lanvadex.R;

public final class VersionViewHolder extends ItemViewHolder {
    public final TextView titleView;
    public final TextView subtitleView;
    public final View badgeView;
    public final View linkView;

    public VersionViewHolder(View itemView) {
        super(itemView);
        this.titleView = (TextView) itemView.findViewById(R.id.tv_version_title);
        this.subtitleView = (TextView) itemView.findViewById(R.id.tv_version_notes);
        this.badgeView = itemView.findViewById(R.id.tv_version_latest);
        this.linkView = itemView.findViewById(R.id.btn_version_link);
    }
}
