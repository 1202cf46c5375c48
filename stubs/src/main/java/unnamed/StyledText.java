/*
 * Stand-in for androidx.compose.ui.text.AnnotatedString as the recovered text code reads it: the
 * text with its span styles and paragraph styles (StyleRange lists, null when there are none).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StyledText {
    public final String text;
    public final List spanStyles;
    public final ArrayList paragraphStyles;

    public StyledText(String text, List spanStyles, ArrayList paragraphStyles) {
        this.text = text;
        this.spanStyles = spanStyles;
        this.paragraphStyles = paragraphStyles;
    }

    public StyledText(String text, List spanStyles) {
        this(text, spanStyles, null);
    }
}
