/*
 * Slider row: the title is its key; value moves between minValue and maxValue in steps of
 * stepSize, and listener hears every value the user sets.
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
    /** Turns the value into the text shown beside the slider; null shows the plain number. */
    public LabelFormatter formatter;

    public SliderItem(int id, String title) {
        super(id, Category.RANGE, title);
        this.title = title;
    }
}
