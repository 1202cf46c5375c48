package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.function.BiConsumer;

import org.junit.Test;

/**
 * The settings rows as PreferenceItem's factories build them: each row kind, its category (the
 * adapter's view type) and the fields its row shows or acts on.
 */
public class PreferenceItemTest {

    @Test
    public void factoriesBuildEachRowKind() {
        BiConsumer action = (row, view) -> { };
        AvatarItem text = PreferenceItem.createTextItem("k", "Title", 7, action);
        assertEquals(-1, text.id);
        assertSame(Category.TEXT, text.owner);
        assertEquals("Title", text.title);
        assertEquals(7, text.iconRes);
        assertSame(action, text.action);

        CategoryItem header = PreferenceItem.createSwitchItem("Basic");
        assertSame(Category.CATEGORY, header.owner);
        assertEquals("Basic", header.title);

        ShortcutItem shortcut = PreferenceItem.createListItem("Pin", 3, action);
        assertSame(Category.LIST, shortcut.owner);
        assertEquals(3, shortcut.iconRes);

        Descriptor row = PreferenceItem.createSliderItem(101, "Update", "desc", "1h", action);
        assertEquals(101, row.id);
        assertSame(Category.SLIDER, row.owner);
        assertEquals("Update", row.key);
        assertEquals("desc", row.name);
        assertEquals("1h", row.label);
        // Fresh rows are visible, enabled and editable, and open no section.
        assertTrue(row.visible && row.enabled && row.editable);
        assertFalse(row.checked || row.pending);
    }

    @Test
    public void checkRowKeepsItsStateApartFromTheSectionFlag() {
        ConfigListener listener = (item, enabled) -> { };
        AutoUpdateSettings check = PreferenceItem.createCheckItem(200, "TUN", "desc", true, listener);
        assertSame(Category.CHECK, check.owner);
        assertEquals("TUN", check.title);
        assertEquals("desc", check.summary);
        assertTrue(check.checked);
        assertFalse(((PreferenceItem) check).checked);
        assertSame(listener, check.listener);
    }

    @Test
    public void floatRowTakesTheValueUnclampedInTheFixedRange() {
        SliderItem slider = PreferenceItem.createFloatItem(201, "Blur", 150f);
        assertSame(Category.RANGE, slider.owner);
        assertEquals(10f, slider.minValue, 0f);
        assertEquals(100f, slider.maxValue, 0f);
        assertEquals(150f, slider.value, 0f);
        assertNull(slider.formatter);
    }

    @Test
    public void onlyADescriptorStoresTheIntValue() {
        Descriptor row = PreferenceItem.createSliderItem(100, "Subs", null, null, null);
        row.setIntValue(42);
        assertEquals(42, row.count);
    }
}
