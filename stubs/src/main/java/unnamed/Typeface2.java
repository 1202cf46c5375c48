/*
 * Stand-in for androidx.compose.ui.text.font.ResourceFont: a font in the app's resources, its
 * cache key, its resource id and the platform style (Typeface.NORMAL, BOLD, ...) it is used in.
 */
package unnamed;

public class Typeface2 {
    public final Object key;
    public final int resId;
    public final int style;

    public Typeface2(int resId, int style) {
        this.key = resId;
        this.resId = resId;
        this.style = style;
    }
}
