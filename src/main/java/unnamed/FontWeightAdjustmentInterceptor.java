/*
 * A value object that carries one font-weight adjustment for font resolution, compared and hashed
 * by that int alone.
 */
package unnamed;

public final class FontWeightAdjustmentInterceptor implements FontResolveInterceptor {
  public final int fontWeightAdjustment;

  public FontWeightAdjustmentInterceptor(int fontWeightAdjustment) {
    this.fontWeightAdjustment = fontWeightAdjustment;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    // Any object that is not a FontWeightAdjustmentInterceptor is unequal, and this includes
    // subclasses of other interceptor types.
    if (!(other instanceof FontWeightAdjustmentInterceptor)) return false;
    FontWeightAdjustmentInterceptor rhs = (FontWeightAdjustmentInterceptor) other;
    return fontWeightAdjustment == rhs.fontWeightAdjustment;
  }

  @Override
  public int hashCode() {
    // Equal adjustments give equal hashes, which keeps the class consistent with equals.
    return Integer.hashCode(fontWeightAdjustment);
  }

  @Override
  public String toString() {
    // Passes the adjustment to StringConcat.wrap with the opening prefix and the closing bracket.
    return StringConcat.wrap(fontWeightAdjustment, "AndroidFontResolveInterceptor(fontWeightAdjustment=", ")");
  }
}
