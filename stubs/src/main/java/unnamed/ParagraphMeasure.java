/*
 * Stand-in for androidx.compose.ui.text.ParagraphIntrinsics (Compose's Android paragraph
 * measurer) as MultiParagraphIntrinsics builds it: one paragraph's text with its style, spans,
 * placeholders and fonts. Its intrinsic widths are measured with a plain TextPaint: the widest
 * word for the minimum and the widest line for the maximum.
 */
package unnamed;

import android.text.Layout;
import android.text.TextPaint;

import androidx.compose.ui.text.font.FontFamily;

import java.util.List;

public final class ParagraphMeasure {
    public final String text;
    public final TextStyleSpec style;
    public final List spanStyles;
    public final List placeholders;
    public final FontFamily.Resolver fontResolver;
    public final TextConfig config;
    public final DensityScope density;
    public final boolean flag;

    public ParagraphMeasure(String text, TextStyleSpec style, List spanStyles, List placeholders,
            FontFamily.Resolver fontResolver, TextConfig config, DensityScope density, boolean flag) {
        this.text = text;
        this.style = style;
        this.spanStyles = spanStyles;
        this.placeholders = placeholders;
        this.fontResolver = fontResolver;
        this.config = config;
        this.density = density;
        this.flag = flag;
    }

    public float getMinIntrinsicWidth() {
        TextPaint paint = new TextPaint();
        float widest = 0.0f;
        for (String word : text.split("\\s+")) {
            widest = Math.max(widest, Layout.getDesiredWidth(word, paint));
        }
        return widest;
    }

    public float getMaxIntrinsicWidth() {
        TextPaint paint = new TextPaint();
        float widest = 0.0f;
        for (String line : text.split("\n", -1)) {
            widest = Math.max(widest, Layout.getDesiredWidth(line, paint));
        }
        return widest;
    }
}
