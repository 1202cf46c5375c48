/*
 * Hears the value a slider row was set to.
 */
package unnamed;

public interface SliderValueListener {
    void onValueChanged(float value);
}
