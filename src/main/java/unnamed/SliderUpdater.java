/*
 * Applies a new slider value: it stores the value, notifies the item's listener, refreshes the
 * holder, and optionally plays haptic feedback.
 */
package unnamed;

import com.google.android.material.slider.Slider;

public final class SliderUpdater implements Slider.OnChangeListener {

    public final SliderHolder updater;

    public final SliderItem sliderInfo;

    public SliderUpdater(SliderHolder sliderHolder, SliderItem sliderItem) {
        this.updater = sliderHolder;
        this.sliderInfo = sliderItem;
    }

    @Override
    public final void onValueChange(Slider sliderView, float value, boolean hapticFeedback) {
        // The view must be a Material Slider, or the cast throws.
        final Slider slider = (Slider) sliderView;
        // The value is stored first, so the listener and the refresh both see it.
        this.sliderInfo.value = value;
        SliderValueListener listener = this.sliderInfo.listener;
        if (listener != null) {
            listener.onValueChanged(value);
        }
        this.updater.refresh(this.sliderInfo);
        if (hapticFeedback) {
            slider.performHapticFeedback(4);
        }
    }
}
