/*
 * Holder of a button-pair row (item_setting_button_group).
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.github.lanvadex.R;

public final class ButtonGroupHolder extends ItemViewHolder {
    public final Button primaryButton;
    public final Button secondaryButton;

    public ButtonGroupHolder(View itemView) {
        super(itemView);
        this.primaryButton = itemView.findViewById(R.id.btn_primary);
        this.secondaryButton = itemView.findViewById(R.id.btn_secondary);
    }
}
