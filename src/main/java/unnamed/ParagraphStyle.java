/*
 * Immutable set of paragraph-level text settings with value equality. The constructor stores all
 * nine fields and rejects a lineHeight that is set but negative. merge combines this style with a
 * non-null other through ParagraphMerger. equals, hashCode and toString all cover the same nine
 * fields, so a new field must be added to all three.
 */
package unnamed;

public final class ParagraphStyle implements Style {
    public final PlatformParagraphStyle platformStyle;
    public final TextIndent textIndent;
    /**
     * Packed text unit; TextUnits.getValue extracts its numeric part for the range check and the
     * error message.
     */
    public final long lineHeight;
    public final int textDirection;
    public final int textAlign;
    public final LineHeightStyle lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final TextMotion textMotion;

    public ParagraphStyle(int textAlign, int textDirection, long lineHeight, TextIndent textIndent, PlatformParagraphStyle platformParagraphStyle, LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, TextMotion textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformParagraphStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
        // A lineHeight equal to the packed NaN unit with type 0 skips the check. Otherwise the
        // value must be at least 0, and writing it as !(v >= 0) also rejects NaN, since NaN
        // compares false. For example, -2 fails with "lineHeight can't be negative (-2.0)".
        if (!TextUnits.isEqual(lineHeight, UnitPacker.pack(Float.NaN, 0L)) && !(TextUnits.getValue(lineHeight) >= 0.0f)) {
            ErrorHelper.fail("lineHeight can't be negative (" + TextUnits.getValue(lineHeight) + ')');
        }
    }

    public final ParagraphStyle merge(ParagraphStyle paragraphStyle) {
        // A null argument returns this unchanged. Otherwise every field of the argument is passed
        // to ParagraphMerger.merge with this as the base.
        return paragraphStyle == null ? this : ParagraphMerger.merge(this, paragraphStyle.textAlign, paragraphStyle.textDirection, paragraphStyle.lineHeight, paragraphStyle.textIndent, paragraphStyle.platformStyle, paragraphStyle.lineHeightStyle, paragraphStyle.lineBreak, paragraphStyle.hyphens, paragraphStyle.textMotion);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ParagraphStyle) {
                ParagraphStyle paragraphStyle = (ParagraphStyle) other;
                // Compares lineHeight through TextUnits.isEqual rather than ==, and the nullable
                // references through Objects2.equal, so two nulls count as equal.
                return this.textAlign == paragraphStyle.textAlign && this.textDirection == paragraphStyle.textDirection && TextUnits.isEqual(this.lineHeight, paragraphStyle.lineHeight) && Objects2.equal(this.textIndent, paragraphStyle.textIndent) && Objects2.equal(this.platformStyle, paragraphStyle.platformStyle) && Objects2.equal(this.lineHeightStyle, paragraphStyle.lineHeightStyle) && this.lineBreak == paragraphStyle.lineBreak && this.hyphens == paragraphStyle.hyphens && Objects2.equal(this.textMotion, paragraphStyle.textMotion);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain over the fields in the same order as equals. Null references
        // add 0, and the last term, textMotion, is added without a final multiply.
        int hashCode = Integer.hashCode(this.textAlign) * 31;
        int combineIntHash = ParseAndStringUtils.combineIntHash(this.textDirection, hashCode, 31);
        int combineLong = HashUtils.combineLong(combineIntHash, 31, this.lineHeight);
        TextIndent textIndent = this.textIndent;
        int indentHash = (combineLong + (textIndent != null ? textIndent.hashCode() : 0)) * 31;
        PlatformParagraphStyle platformParagraphStyle = this.platformStyle;
        int platformHash = (indentHash + (platformParagraphStyle != null ? platformParagraphStyle.hashCode() : 0)) * 31;
        LineHeightStyle lineHeightStyle = this.lineHeightStyle;
        int lineHeightStyleHash = (platformHash + (lineHeightStyle != null ? lineHeightStyle.hashCode() : 0)) * 31;
        int lineBreakHash = ParseAndStringUtils.combineIntHash(this.lineBreak, lineHeightStyleHash, 31);
        int hyphensHash = ParseAndStringUtils.combineIntHash(this.hyphens, lineBreakHash, 31);
        TextMotion textMotion = this.textMotion;
        return hyphensHash + (textMotion != null ? textMotion.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Renders the int-coded fields through their format helpers instead of appending the raw
        // ints.
        String textAlignText = TextAligns.format(this.textAlign);
        String textDirectionText = TextDirections.format(this.textDirection);
        String lineHeightText = TextUnits.format(this.lineHeight);
        String lineBreakText = LineBreaks.format(this.lineBreak);
        String hyphensText = Hyphenations.format(this.hyphens);
        StringBuilder builder = ParseAndStringUtils.newBuilder("ParagraphStyle(textAlign=", textAlignText, ", textDirection=", textDirectionText, ", lineHeight=");
        builder.append(lineHeightText);
        builder.append(", textIndent=");
        builder.append(this.textIndent);
        builder.append(", platformStyle=");
        builder.append(this.platformStyle);
        builder.append(", lineHeightStyle=");
        builder.append(this.lineHeightStyle);
        builder.append(", lineBreak=");
        builder.append(lineBreakText);
        builder.append(", hyphens=");
        builder.append(hyphensText);
        builder.append(", textMotion=");
        builder.append(this.textMotion);
        builder.append(")");
        return builder.toString();
    }
}
