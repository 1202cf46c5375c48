/*
 * Immutable value that pairs a font-padding flag with an int emoji match mode. Equality compares
 * both fields, and toString shows the mode through EmojiMatchMode.
 */
package unnamed;

public final class PlatformParagraphStyle {
    public final boolean includeFontPadding;
    public final int emojiSupportMatch;

    public PlatformParagraphStyle(int i, boolean z) {
        this.includeFontPadding = z;
        this.emojiSupportMatch = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformParagraphStyle)) {
            return false;
        }
        PlatformParagraphStyle platformParagraphStyle = (PlatformParagraphStyle) obj;
        if (this.includeFontPadding == platformParagraphStyle.includeFontPadding) {
            // A three-way comparison tested only for zero, so this is plain int equality.
            return (this.emojiSupportMatch > platformParagraphStyle.emojiSupportMatch ? 1 : (this.emojiSupportMatch == platformParagraphStyle.emojiSupportMatch ? 0 : -1)) == 0;
        }
        return false;
    }

    public final int hashCode() {
        // Example: mode 0 with padding false gives 0 + 1237 * 31 = 38347, since
        // Boolean.hashCode(false) is 1237.
        return Integer.hashCode(this.emojiSupportMatch) + Boolean.hashCode(this.includeFontPadding) * 31;
    }

    public final String toString() {
        String a = EmojiMatchMode.describe(this.emojiSupportMatch);
        StringBuilder sb = new StringBuilder("PlatformParagraphStyle(includeFontPadding=");
        sb.append(this.includeFontPadding);
        sb.append(", emojiSupportMatch=");
        sb.append(a);
        sb.append(')');
        return sb.toString();
    }

    /**
     * The default has mode 0 and no font padding.
     */
    public PlatformParagraphStyle() {
        this(0, false);
    }
}
