/*
 * One installed app as a list row: its label, package name (which is also the row's key), icon and
 * whether it is a system app, plus the row's checked, enabled and visible flags and a state number.
 * IconLoadTask builds it and sets icon afterwards; sorting reads name, the label as a string, and
 * list diffing compares key, the flags, label and state.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class AppItem {
    public final CharSequence label;
    public final String name;
    public final String packageName;
    public final String key;
    public final int iconSize;
    public final boolean systemApp;
    public Drawable icon;
    public boolean checked;
    public boolean enabled = true;
    public boolean visible = true;
    public int state;

    public AppItem(CharSequence label, String packageName, boolean checked, int iconSize, boolean systemApp) {
        this.label = label;
        this.name = String.valueOf(label);
        this.packageName = packageName;
        this.key = packageName;
        this.checked = checked;
        this.iconSize = iconSize;
        this.systemApp = systemApp;
    }
}
