/*
 * Holder of a slider row (item_setting_slider): the title, the value text and the slider. bind and
 * refresh show the row's value as text, through its formatter when it has one, else as a whole
 * number.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.github.lanvadex.R;
import com.google.android.material.slider.Slider;

public final class SliderHolder extends ItemViewHolder {
    public final View rootView;
    public final TextView titleView;
    public final TextView valueView;
    public final Slider slider;

    public SliderHolder(View itemView) {
        super(itemView);
        this.rootView = itemView;
        this.titleView = itemView.findViewById(R.id.tv_title);
        this.valueView = itemView.findViewById(R.id.tv_value);
        this.slider = itemView.findViewById(R.id.slider);
    }

    public final void bind(SliderItem item) {
        refresh(item);
    }

    public final void refresh(SliderItem item) {
        valueView.setText(item.formatter != null ? item.formatter.getFormattedValue(item.value)
                : String.valueOf(Math.round(item.value)));
    }
}
