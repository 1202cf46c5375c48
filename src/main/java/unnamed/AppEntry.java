/*
 * One app of the scope list: label, package and Android user, whether it is a system app, whether
 * it is selected and whether the user may change that. key is "<user>:<package>", the form the
 * selections are saved in. unresolved marks an entry restored from a saved key whose app could
 * not be found.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class AppEntry {
    public final CharSequence label;
    public final String packageName;
    public final int userId;
    public final String key;
    public boolean system;
    public boolean selected;
    public boolean editable = true;
    public boolean unresolved;
    public Drawable icon;

    public AppEntry(CharSequence label, String packageName, boolean selected, int userId, boolean system) {
        this.label = label;
        this.packageName = packageName;
        this.selected = selected;
        this.userId = userId;
        this.system = system;
        this.key = userId + ":" + packageName;
    }

    public AppEntry(AppEntry other) {
        this(other.label, other.packageName, other.selected, other.userId, other.system);
        this.editable = other.editable;
        this.unresolved = other.unresolved;
        this.icon = other.icon;
    }
}
