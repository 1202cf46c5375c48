/*
 * The about card's appearance keys, as CompatUtils.applyAppearance reads them for
 * AboutCardController: the card image (the same key MainActivity preloads it from), shown or not
 * (the about glass mode switch), its blur and blur strength and whether it shows in dark mode,
 * all from the about section of the theme settings page. The built-in images are the card's
 * light and dark defaults. The about card has no rounding, outline, dim, tint, light-bar or
 * reduce-effects setting of its own: those keys are null, so the defaults below apply.
 */
package unnamed;

import com.github.lanvadex.nativeutil.NativeStrings;

public final class CardStateHolder implements AppearancePreferenceKeys {
    @Override
    public String imageKey() {
        return NativeStrings.getString(-2072808494069632940L);
    }

    /** An empty stored value counts as no image, so the default image is shown. */
    @Override
    public boolean isUnset(String image) {
        return image == null || image.isEmpty();
    }

    @Override
    public String defaultImage(boolean dark) {
        return dark ? AboutCardController.cardBgDarkUri : AboutCardController.cardBgDefaultUri;
    }

    @Override
    public String imageEnabledKey() {
        return NativeStrings.getString(3507333206614328649L);
    }

    @Override
    public String lightBarsKey() {
        return null;
    }

    @Override
    public String blurKey() {
        return NativeStrings.getString(-4142965637170770608L);
    }

    @Override
    public String blurAmountKey() {
        return NativeStrings.getString(-7262841261338788351L);
    }

    @Override
    public String roundedKey() {
        return null;
    }

    @Override
    public boolean roundedDefault() {
        return false;
    }

    @Override
    public String cornerAmountKey() {
        return null;
    }

    @Override
    public String outlineKey() {
        return null;
    }

    @Override
    public boolean outlineDefault() {
        return false;
    }

    @Override
    public String dimKey() {
        return null;
    }

    @Override
    public String tintKey() {
        return null;
    }

    @Override
    public String reduceEffectsKey() {
        return null;
    }

    @Override
    public String darkModeImageKey() {
        return NativeStrings.getString(2838638764872597160L);
    }

    /** Text on the card turns light in dark mode and over a shown image. */
    @Override
    public boolean adaptsToDarkMode() {
        return true;
    }
}
