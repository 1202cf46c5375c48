/*
 * Stand-in for androidx.compose.ui.text.AnnotatedString.Range, whose fields the recovered code
 * reads directly: an item (a style, a placeholder, an annotation) over [start, end), with a tag.
 */
package unnamed;

public final class StyleRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public StyleRange(int start, int end, Object item, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    public StyleRange(int start, int end, Object item) {
        this(start, end, item, "");
    }
}
