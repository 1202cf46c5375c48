/*
 * A FontFamilyBase whose only behavior of its own is printing "FontFamily.Default".
 */
package unnamed;

public final class DefaultFontFamily extends FontFamilyBase {
    @Override
    public final String toString() {
        return "FontFamily.Default";
    }
}
