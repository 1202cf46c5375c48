/*
 * Stand-in for two library helpers the shrunk build merged under this name: blendModeName is
 * androidx.compose.ui.graphics.BlendMode.toString (the mode's name by its code), and keyedContent
 * is foundation's LazyLayoutPinnableItem (an item's content, kept composed while it is pinned).
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class Tasks {
    private static final String[] BLEND_MODES = {"Clear", "Src", "Dst", "SrcOver", "DstOver", "SrcIn", "DstIn", "SrcOut",
            "DstOut", "SrcAtop", "DstAtop", "Xor", "Plus", "Modulate", "Screen", "Overlay", "Darken", "Lighten", "ColorDodge",
            "ColorBurn", "HardLight", "Softlight", "Difference", "Exclusion", "Multiply", "Hue", "Saturation", "Color",
            "Luminosity"};

    private Tasks() {
    }

    public static String blendModeName(int mode) {
        return mode >= 0 && mode < BLEND_MODES.length ? BLEND_MODES[mode] : "Unknown";
    }

    public static void keyedContent(Object key, int index, ItemStateHolder pinned, Object content, Composer composer, int changed) {
        LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(key, index, pinned.pinnedItems, (Function2) content, composer, changed);
    }
}
