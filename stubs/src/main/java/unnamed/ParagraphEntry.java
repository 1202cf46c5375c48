/*
 * Stand-in for androidx.compose.ui.text.ParagraphIntrinsicInfo: one paragraph's measurer and its
 * [start, end) in the whole text.
 */
package unnamed;

public final class ParagraphEntry {
    public final ParagraphMeasure intrinsics;
    public final int start;
    public final int end;

    public ParagraphEntry(ParagraphMeasure intrinsics, int start, int end) {
        this.intrinsics = intrinsics;
        this.start = start;
        this.end = end;
    }
}
