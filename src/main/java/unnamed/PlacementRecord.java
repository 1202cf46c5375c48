/*
 * An immutable record of a typeface, a weight, a start and end range, a style and a long key.
 */
package unnamed;

public final class PlacementRecord {
    public final int start;
    public final int end;
    public final int style;
    public final long key;
    public final Typeface2 typeface;
    public final short weight;

    public PlacementRecord(Typeface2 typeface, int weightRaw, int start, int end, int style, long key) {
        this.typeface = typeface;
        // The weight is narrowed to 16 bits, so 70000 is stored as 4464.
        this.weight = (short) weightRaw;
        this.start = start;
        this.end = end;
        this.style = style;
        this.key = key;
    }
}
