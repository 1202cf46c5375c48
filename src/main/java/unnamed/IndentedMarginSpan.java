/*
 * A leading-margin span that draws a text string in the margin of the span's first line. The
 * margin is the larger of the configured width and the string's measured width. Drawing records
 * the measured width, so the margin reported after a draw can grow when the text is wider than
 * configured.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

public final class IndentedMarginSpan implements LeadingMarginSpan {
    /**
     * Set only while drawing, to 0 when the text fits the configured width. Before the first draw,
     * getLeadingMargin returns just the configured width.
     */
    public int measuredWidth;
    public final Paint paint;
    public final SpanTheme settings;
    public final String text;

    public IndentedMarginSpan(SpanTheme settings, String text) {
        // Every instance shares this Paint and overwrites it from the font paint on each draw.
        this.paint = SharedPaint.paint;
        this.settings = settings;
        this.text = text;
    }

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint temp_fontpaint, int temp_left, int temp_dir, int temp_top, int temp_baseline, int temp_bottom, CharSequence temp_text, int temp_start, int temp_end, boolean temp_first, Layout temp_layout) {
        CharSequence mapped_text = temp_text;
        if (mapped_text instanceof Spanned) {
            // Draws only on the first line of a paragraph whose start is also the span's start;
            // wrapped lines and spans starting mid-line draw nothing.
            if (temp_first) {
                int start_pos = ((Spanned) mapped_text).getSpanStart(this);
                if (start_pos == temp_start) {
                    Paint paint_context = this.paint;
                    paint_context.set(temp_fontpaint);
                    SpanTheme settings_config = settings;
                    settings_config.getClass();
                    int current_color = paint_context.getColor();
                    paint_context.setColor(current_color);
                    int stroke_width = settings_config.strokeWidth;
                    // A stroke width of 0 keeps the width copied from the font paint.
                    if (stroke_width != 0) {
                        paint_context.setStrokeWidth(stroke_width);
                    }
                    String glyph_str = text;
                    float measured_val = paint_context.measureText(glyph_str);
                    // Adding 0.5 before the int cast rounds to the nearest pixel for non-negative
                    // widths: 12.6 becomes 13.
                    float adjusted = 0.5f + measured_val;
                    int int_val = (int) adjusted;
                    int dist = settings_config.marginWidth;
                    // dist is the width actually used for the margin. With marginWidth 20 and text
                    // width 13, dist is 20 and measuredWidth becomes 0.
                    if (int_val > dist) {
                        dist = int_val;
                    }
                    if (int_val > settings_config.marginWidth) {
                        this.measuredWidth = int_val;
                    } else {
                        this.measuredWidth = 0;
                    }
                    float draw_x;
                    // For positive direction, x = left + dist - width, so the text ends at the
                    // margin's inner edge: left 0, dist 20, width 13 gives x 7. For negative
                    // direction, x works out to left - width, so the text ends at left.
                    if (temp_dir > 0) {
                        int offset_a = temp_dir * dist;
                        int x_start = temp_left + offset_a;
                        x_start -= int_val;
                        draw_x = (float) x_start;
                    } else {
                        int offset_b = temp_dir * dist;
                        int x_start = temp_left + offset_b;
                        int adjust = dist - int_val;
                        x_start += adjust;
                        draw_x = (float) x_start;
                    }
                    // The text is drawn on the line's baseline.
                    float dummy_arg = (float) temp_baseline;
                    Canvas draw_canvas = canvas;
                    draw_canvas.drawText(glyph_str, draw_x, dummy_arg, paint_context);
                }
            }
        }
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        int clamped_width = measuredWidth;
        int unclamped_width = settings.marginWidth;
        return Math.max(clamped_width, unclamped_width);
    }
}
