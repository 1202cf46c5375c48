/*
 * Stand-in for the library callback that BackgroundTintView notifies when its parent's background
 * color changes; it calls only onBackgroundColorChanged.
 */
package unnamed;

public interface BackgroundColorListener {
    void onBackgroundColorChanged(int color);
}
