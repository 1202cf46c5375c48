/*
 * Stand-in for Compose's Size (androidx.compose.ui.geometry.Size) in its boxed form: packed holds
 * the width in the high 32 bits and the height in the low 32 bits, each as float bits.
 */
package unnamed;

public final class SizeInfo {
    public final long packed;

    public SizeInfo(long packed) {
        this.packed = packed;
    }
}
