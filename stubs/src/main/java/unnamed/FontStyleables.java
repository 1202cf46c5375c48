/*
 * Stand-in for androidx.core's font styleables (R.styleable.FontFamily, FontFamilyFont and the
 * fallback element's), each in the index order CompatUtils.parseFontFamily reads. This core has no
 * attributes for a fallback element: its query is read from fontProviderQuery, its package and id
 * from fontProviderPackage and fontProviderSystemFontFamily.
 */
package unnamed;

import androidx.core.R;

public final class FontStyleables {
    public static final int[] FONT_FAMILY = {
            R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFallbackQuery,
            R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage,
            R.attr.fontProviderQuery, R.attr.fontProviderSystemFontFamily};
    public static final int[] FALLBACK = {
            R.attr.fontProviderQuery, R.attr.fontProviderPackage, R.attr.fontProviderSystemFontFamily};
    public static final int[] FONT = {
            android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex,
            android.R.attr.fontVariationSettings, R.attr.font, R.attr.fontStyle, R.attr.fontVariationSettings,
            R.attr.fontWeight, R.attr.ttcIndex};

    private FontStyleables() {
    }
}
