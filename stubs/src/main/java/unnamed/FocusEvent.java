/*
 * Stand-in for androidx.window's WindowMetricsCalculatorCompat as its bounds code reaches it
 * (androidx.window is not in the build): the shared instance and the tag it logs under.
 */
package unnamed;

public final class FocusEvent {
    public static final String TAG = "WindowMetricsCalculatorCompat";
    public static final FocusEvent INSTANCE = new FocusEvent();

    private FocusEvent() {
    }
}
