/*
 * Holder of a slider row (item_setting_slider): the title, the value text and the slider. bind
 * gives the slider the row's value label formatter and shows its value text; refresh shows the
 * value text again.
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
        slider.setLabelFormatter(item.formatter);
        refresh(item);
    }

    public final void refresh(SliderItem item) {
        valueView.setText(item.label);
    }
}
