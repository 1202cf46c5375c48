/*
 * Holder of the guide's privacy page: the agreement row with its check box and text, and the root
 * button.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.github.lanvadex.R;

public final class GuidePrivacyViewHolder extends ItemViewHolder {
    public final View rowView;
    public final CheckBox checkBox;
    public final TextView agreementText;
    public final View button;

    public GuidePrivacyViewHolder(View itemView) {
        super(itemView);
        this.rowView = itemView.findViewById(R.id.ll_guide_agreement);
        this.checkBox = (CheckBox) itemView.findViewById(R.id.cb_guide_agreement);
        this.agreementText = (TextView) itemView.findViewById(R.id.tv_guide_agreement);
        this.button = itemView.findViewById(R.id.btn_guide_root);
    }
}
