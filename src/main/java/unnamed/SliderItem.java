/*
 * Slider row: the title is its key; value moves between minValue and maxValue in steps of
 * stepSize, label is the value text shown beside the slider, and listener hears every value the
 * user sets (and may set label from it).
 */
package unnamed;

import com.google.android.material.slider.LabelFormatter;

public final class SliderItem extends PreferenceItem {
    public final String title;
    public float minValue;
    public float maxValue;
    public float stepSize = 1.0f;
    public float value;
    public SliderValueListener listener;
    public String label;
    /** The slider's own value label, or null for Material's default. */
    public LabelFormatter formatter;

    public SliderItem(int id, String title) {
        super(id, Category.RANGE, title);
        this.title = title;
    }
}
