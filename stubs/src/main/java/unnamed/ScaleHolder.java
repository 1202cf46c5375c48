/*
 * Stand-in for Compose's FlingCalculator: the friction and the physical coefficient (from the
 * density) that a fling decay is computed from.
 */
package unnamed;

public final class ScaleHolder {
    public float baseSize;
    public float coefficient;
    public final int kind;

    public ScaleHolder(int kind) {
        this.kind = kind;
    }
}
