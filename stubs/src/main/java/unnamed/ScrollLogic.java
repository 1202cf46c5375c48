/*
 * Stand-in for Compose's ScrollingLogic (foundation internal): turns a scroll delta into a packed
 * offset along its orientation (two floats in a long, x high) and back, reverses it when the
 * scrollable is reversed, and dispatches an offset to the ScrollConsumer in scrollScope, giving
 * back the consumed offset.
 */
package unnamed;

public class ScrollLogic {
    public final boolean vertical;
    public final boolean reverseDirection;
    public Object scrollScope;

    public ScrollLogic(boolean vertical, boolean reverseDirection, ScrollConsumer scrollScope) {
        this.vertical = vertical;
        this.reverseDirection = reverseDirection;
        this.scrollScope = scrollScope;
    }

    public long toOffset(float delta) {
        if (delta == 0.0f) {
            return 0L;
        }
        long bits = Float.floatToRawIntBits(delta) & 0xffffffffL;
        return vertical ? bits : bits << 32;
    }

    public float toFloat(long offset) {
        return vertical ? Float.intBitsToFloat((int) offset) : Float.intBitsToFloat((int) (offset >> 32));
    }

    public long reverseIfNeeded(long offset) {
        if (!reverseDirection) {
            return offset;
        }
        float x = -Float.intBitsToFloat((int) (offset >> 32));
        float y = -Float.intBitsToFloat((int) offset);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** source is the scroll's kind (1: user input); the consumer doesn't tell kinds apart. */
    public long dispatchScroll(Object scope, long offset, int source) {
        float consumed = ((ScrollConsumer) scope).consume(toFloat(offset));
        return toOffset(consumed);
    }
}
