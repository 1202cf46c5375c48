/*
 * Stand-in for Compose's Offset (androidx.compose.ui.geometry.Offset) in its boxed form: packed
 * holds x in the high 32 bits and y in the low 32 bits, each as float bits.
 */
package unnamed;

public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }
}
