/*
 * Calls the slider's F method on every scroll change of the view tree it is registered with.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.google.android.material.slider.Slider;

public final class SliderScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final Slider slider;

    public SliderScrollListener(Slider slider) {
        this.slider = slider;
    }

    @Override
    public final void onScrollChanged() {
        this.slider.F();
    }
}
