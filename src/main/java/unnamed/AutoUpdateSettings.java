/*
 * Switch row: the title is its key and summary the line under it. checked is the switch's state
 * (PreferenceItem's own checked marks a row that opens a section, which CardItemDecoration spaces
 * out); listener hears the state the user sets, and showWarning puts a warning badge after the
 * title.
 */
package unnamed;

public final class AutoUpdateSettings extends PreferenceItem {
    public final String title;
    public boolean checked;
    public boolean showWarning;
    public ConfigListener listener;

    public AutoUpdateSettings(int id, Category owner, String key) {
        super(id, owner, key);
        this.title = key;
    }
}
