/*
 * Formats one date/time conversion by rebuilding a java.util.Formatter pattern from its flags,
 * case and conversion character, then applying it with FormatLocale.locale. Values of other types
 * are reported through FormatterState.appendUnsuported.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

// 表示 %t / %T 日期时间格式说明符
public final class DateTimeFormatNode extends BaseView {
    public final FormatSpec formatSpec;

    public DateTimeFormatNode(FormatFlags flags, int width, FormatSpec formatSpec) {
        super(flags, width);
        this.formatSpec = formatSpec;

        StringBuilder sb = new StringBuilder("%");
        flags.appendTo(sb);
        char baseConv = flags.isUpper() ? 'T' : 't';
        sb.append(baseConv);
        sb.append(formatSpec.conversion);
    }

    @Override
    public final void print(FormatterState state, Object value) {

        char conversion = this.formatSpec.conversion;
        FormatFlags formatFlags = (FormatFlags) this.flags;
        StringBuilder output = (StringBuilder) state.output;

        // Only Date, Calendar and Long values reach String.format. For example, no flags, lower
        // case and conversion 'Y' build "%tY", which prints the year.
        if (value instanceof Date || value instanceof Calendar || value instanceof Long) {
            StringBuilder fmtSb = new StringBuilder("%");
            formatFlags.appendTo(fmtSb);
            char baseConv = formatFlags.isUpper() ? 'T' : 't';
            fmtSb.append(baseConv);
            fmtSb.append(conversion);

            String fmt = fmtSb.toString();

            output.append(String.format(FormatLocale.locale, fmt, value));
        } else {
            // The label passed for unsupported values always uses a lowercase t, even for the
            // upper-case form.
            FormatterState.appendUnsuported(
                    output,
                    value,
                    new StringBuilder(2 + String.valueOf(conversion).length())
                            .append('%')
                            .append('t')
                            .append(conversion)
                            .toString()
            );
        }
    }
}
