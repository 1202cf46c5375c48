package unnamed;

import java.util.function.Consumer;

/**
 * Row listeners of the theme settings page (VariantHolder.applyBlurSettings, applyNodeSettings,
 * applyOrderedBlur), hung on rows by id through ItemClickCallback.setItemListener. Each kind sets
 * whether its row can be changed:
 * 6 and 9 turn a row of a switched-off glass section off, 7 and 10 turn it back on; 13 to 24 are
 * the three refraction rows (lens, pure, base lens), of which only the one switched on stays
 * changeable while it is on, and all three are changeable while none is.
 */
public final class ItemUpdate implements Consumer {
    public final byte kind;

    public ItemUpdate(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        PreferenceItem item = (PreferenceItem) obj;
        switch (this.kind) {
            case 6:
            case 9:
            case 14:
            case 15:
            case 16:
            case 18:
            case 19:
            case 20:
                item.enabled = false;
                return;
            default:
                item.enabled = true;
                return;
        }
    }
}
