/*
 * The intensity sliders of the theme settings page (VariantHolder.setupSettingsScreen), by kind:
 * 0 about blur, 1 about stats blur, 2 nodes blur, 3 nodes stats blur. A value the user sets is
 * stored under the key the slider is read from and shown as its percent label.
 */
package unnamed;

import android.content.SharedPreferences;

import com.github.lanvadex.nativeutil.NativeStrings;

public final class SliderHandler implements SliderValueListener {
    public final VariantHolder page;
    public final SliderItem slider;
    public final byte kind;

    public SliderHandler(VariantHolder page, SliderItem slider, byte kind) {
        this.page = page;
        this.slider = slider;
        this.kind = kind;
    }

    @Override
    public final void onValueChanged(float value) {
        String key;
        switch (this.kind) {
            case 0:
                key = NativeStrings.getString(-7262841261338788351L);
                break;
            case 1:
                key = NativeStrings.getString(-7150892608841476057L);
                break;
            case 2:
                key = NativeStrings.getString(6883047205811156071L);
                break;
            default:
                key = NativeStrings.getString(-3788763255336192218L);
                break;
        }
        ((SharedPreferences) this.page.secondary).edit().putFloat(key, value).apply();
        this.slider.value = value;
        this.slider.label = StringConcat.withSuffix((int) value, "%", new StringBuilder());
    }
}
