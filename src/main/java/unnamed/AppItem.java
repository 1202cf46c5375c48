/*
 * One row of the app list: the app's label and package, whether it is a system app, whether it is
 * selected, and its icon once loaded. The key that selections are saved under is the package
 * name.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class AppItem {
    public final CharSequence label;
    public final String name;
    public final String packageName;
    public final String key;
    public boolean checked;
    public final int iconSize;
    public final boolean system;
    public Drawable icon;

    public AppItem(CharSequence label, String packageName, boolean checked, int iconSize, boolean system) {
        this.label = label;
        this.name = label != null ? label.toString() : packageName;
        this.packageName = packageName;
        this.key = packageName;
        this.checked = checked;
        this.iconSize = iconSize;
        this.system = system;
    }
}
