/*
 * Base for settings rows. id, owning Category and key are fixed at construction, while summary and
 * the visible, enabled, checked, editable and pending flags stay mutable with the defaults set
 * here. The static factories build concrete subclasses and fill their type-specific fields. The
 * text, switch and list factories take no id and pass -1.
 */
package unnamed;

import java.util.function.BiConsumer;

public abstract class PreferenceItem {
    public boolean checked = false;
    public boolean editable = true;
    public boolean enabled = true;
    public final int id;
    public final String key;
    public final Category owner;
    public boolean pending = false;
    public String summary;
    public boolean visible = true;

    public PreferenceItem(int id, Category owner, String key) {
        this.id = id;
        this.owner = owner;
        this.key = key;
    }

    /**
     * Builds a TEXT row that shows a title and an icon and runs the listener as its action.
     */
    public static AvatarItem createTextItem(String key, String title, int iconRes, BiConsumer listener) {
        AvatarItem item = new AvatarItem(-1, Category.TEXT, key);
        item.title = title;
        item.iconRes = iconRes;
        item.action = listener;
        return item;
    }

    public static CategoryItem createSwitchItem(String key) {
        return new CategoryItem(-1, Category.CATEGORY, key);
    }

    public static Descriptor createSliderItem(int id, String key, String name, String label, BiConsumer action) {
        Descriptor item = new Descriptor(id, Category.SLIDER, key);
        item.name = name;
        item.label = label;
        item.action = action;
        return item;
    }

    public static ShortcutItem createListItem(String key, int iconRes, BiConsumer action) {
        ShortcutItem item = new ShortcutItem(-1, Category.LIST, key);
        item.iconRes = iconRes;
        item.action = action;
        return item;
    }

    /**
     * Range fixed at 10 to 100. The given value is stored as passed, without clamping to that
     * range, and no formatter is set.
     */
    public static SliderItem createFloatItem(int id, String labelRes, float value) {
        SliderItem item = new SliderItem(id, labelRes);
        item.minValue = 10.0f;
        item.maxValue = 100.0f;
        item.value = value;
        item.formatter = null;
        return item;
    }

    /**
     * Builds a CHECK row with labelRes as its key; isChecked becomes checked and onClick
     * becomes its listener.
     */
    public static AutoUpdateSettings createCheckItem(int id, String labelRes, String descriptionRes, boolean isChecked, ConfigListener onClick) {
        AutoUpdateSettings item = new AutoUpdateSettings(id, Category.CHECK, labelRes);
        item.summary = descriptionRes;
        item.checked = isChecked;
        item.listener = onClick;
        return item;
    }

    /**
     * Only a Descriptor stores the value, in count; any other subclass leaves it unused.
     */
    public final void setIntValue(int intValue) {
        if (this instanceof Descriptor) {
            ((Descriptor) this).count = intValue;
        }
    }
}
