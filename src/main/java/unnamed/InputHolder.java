/*
 * Holder of a text input row (item_setting_input); textWatcher is the watcher the last bind put on the field.
 */
package unnamed;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import com.github.lanvadex.R;

public final class InputHolder extends ItemViewHolder {
    public final View rootView;
    public final TextView labelView;
    public final TextInputLayout inputLayout;
    public final EditText editText;
    public TextWatcher textWatcher;

    public InputHolder(View itemView) {
        super(itemView);
        this.rootView = itemView;
        this.labelView = itemView.findViewById(R.id.tv_label);
        this.inputLayout = itemView.findViewById(R.id.input_layout);
        this.editText = itemView.findViewById(R.id.et_input);
    }
}
