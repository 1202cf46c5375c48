/*
 * Carries a Handler2, an int and a byte array, and hands the int and bytes to a layout writer when
 * a layout change is delivered.
 */
package unnamed;

public final class RawFontData extends SurfingUtils {
    public final Handler2 family;
    public final int weight;
    public final byte[] data;

    public final void onLayoutChange(LayoutInfo layoutInfo) {
        // Writes the int and bytes and then finishes the layout, but only while it is still open.
        // A closed layout is only logged and gets no write.
        if (!layoutInfo.isClosed) {
            layoutInfo.writer.write(this.weight, this.data);
            layoutInfo.finish();
        } else {
            Logger4.error("closed");
        }

    }

    public final long getTimeout() {
        // The int field is widened to a long and returned as the timeout value.
        return (long) this.weight;
    }

    public final Handler2 getCallback() {
        return this.family;
    }


    public RawFontData(Handler2 family, int weight, byte[] data) {
        this.family = family;
        this.weight = weight;
        this.data = data;
    }
}
