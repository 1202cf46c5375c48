/*
 * Holder of a plain guide page: an image, a title and a description.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.lanvadex.R;

public final class GuidePageViewHolder extends ItemViewHolder {
    public final ImageView iconView;
    public final TextView textView;
    public final TextView subtextView;

    public GuidePageViewHolder(View itemView) {
        super(itemView);
        this.iconView = (ImageView) itemView.findViewById(R.id.iv_guide_icon);
        this.textView = (TextView) itemView.findViewById(R.id.tv_guide_title);
        this.subtextView = (TextView) itemView.findViewById(R.id.tv_guide_desc);
    }
}
