/*
 * Style attributes for a piece of text, where any field can be left unset; inheritFrom fills the
 * unset fields from a parent style. Ints use -1 for unset, maxWidth uses Float.MAX_VALUE, and
 * references use null. color and backgroundColor need the hasColor and hasBackgroundColor flags
 * because every int is a valid color.
 */
package unnamed;

import android.text.Layout;

public final class TextStyle {
    public String fontFamily;
    public float fontSize;
    /**
     * inheritFrom treats unit -1 as no size set and then takes fontSize from the parent as well.
     */
    public int fontSizeUnit = -1;
    public int fontStyle;
    public int fontWeight;
    public int color;
    public int backgroundColor;
    public int underline;
    public int lineThrough;
    public int rubyPosition;
    public int textDirection;
    public String textId;
    public Layout.Alignment textAlignment;
    public Layout.Alignment multiRowAlignment;
    public int textCombine;
    public TextShadow shadow;
    public float maxWidth;
    public String linkUrl;
    public String language;
    public String region;
    public boolean hasBackgroundColor;
    public boolean hasColor;

    public TextStyle() {
        underline = -1;
        lineThrough = -1;
        fontWeight = -1;
        fontStyle = -1;
        rubyPosition = -1;
        textDirection = -1;
        textCombine = -1;
        maxWidth = Float.MAX_VALUE;
    }

    /**
     * Only unset fields change, and a null from does nothing. An underline of -1 with a parent
     * value of 1 becomes 1, while 0 stays 0. A parent's -1 leaves the field unset. textId is never
     * inherited.
     */
    public final void inheritFrom(TextStyle from) {
        if (from != null) {
            if (!hasColor && from.hasColor) {
                int i = from.color;
                color = i;
                hasColor = true;
            }
            if (underline == -1) {
                underline = from.underline;
            }
            if (lineThrough == -1) {
                lineThrough = from.lineThrough;
            }
            if (fontFamily == null && from.fontFamily != null) {
                fontFamily = from.fontFamily;
            }
            if (fontWeight == -1) {
                fontWeight = from.fontWeight;
            }
            if (fontStyle == -1) {
                fontStyle = from.fontStyle;
            }
            if (rubyPosition == -1) {
                rubyPosition = from.rubyPosition;
            }
            if (textAlignment == null && from.textAlignment != null) {
                textAlignment = from.textAlignment;
            }
            if (multiRowAlignment == null && from.multiRowAlignment != null) {
                multiRowAlignment = from.multiRowAlignment;
            }
            if (textCombine == -1) {
                textCombine = from.textCombine;
            }
            if (fontSizeUnit == -1) {
                // Unit and size travel together, so a child with its own unit keeps its own
                // fontSize, even 0.
                int i3 = from.fontSizeUnit;
                fontSizeUnit = i3;
                fontSize = from.fontSize;
            }
            if (shadow == null) {
                // The parent's TextShadow object is shared by reference, not duplicated.
                shadow = from.shadow;
            }
            // A maxWidth of exactly Float.MAX_VALUE counts as unset, so a child holding that value
            // still takes the parent's width.
            if (maxWidth == Float.MAX_VALUE) {
                maxWidth = from.maxWidth;
            }
            if (linkUrl == null) {
                linkUrl = from.linkUrl;
            }
            if (language == null) {
                language = from.language;
            }
            if (region == null) {
                region = from.region;
            }
            if (!hasBackgroundColor && from.hasBackgroundColor) {
                int i4 = from.backgroundColor;
                backgroundColor = i4;
                hasBackgroundColor = true;
            }
            if (textDirection == -1) {
                int i5 = from.textDirection;
                if (i5 != -1) {
                    textDirection = i5;
                }
            }
        }
    }
}
