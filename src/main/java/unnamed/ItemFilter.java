/*
 * Row filter of the theme settings page (VariantHolder.setupSettingsScreen, kind 22): where the
 * blur effects cannot be drawn (BlurSupport), it picks the nodes rows that need them, the blur
 * rows 200 to 207 and the scroll animation row 210, which applyNodeSettings then leaves out too.
 */
package unnamed;

import java.util.function.Predicate;

public final class ItemFilter implements Predicate {
    public final byte kind;

    public ItemFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        int id = ((PreferenceItem) obj).id;
        return id == 210 || (id >= 200 && id <= 207);
    }
}
