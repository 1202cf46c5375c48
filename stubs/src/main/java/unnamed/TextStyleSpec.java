/*
 * Stand-in for androidx.compose.ui.text.TextStyle as the recovered text code reads it: its span
 * style and its paragraph style.
 */
package unnamed;

public final class TextStyleSpec {
    public final Object spanStyle;
    public final ParagraphStyleSpec paragraphStyle;

    public TextStyleSpec(Object spanStyle, ParagraphStyleSpec paragraphStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
    }
}
