/*
 * The preference keys and defaults of one screen's appearance settings (background image, blur,
 * rounded corners, outline, dim, tint, system bars), as CompatUtils.applyAppearance reads them. A
 * null dim or tint key means the screen has no such setting.
 */
package unnamed;

public interface AppearancePreferenceKeys {
    String imageKey();

    /** Whether a stored image value counts as no image. */
    boolean isUnset(String image);

    /** The image shown when none is stored, for dark or light mode. */
    String defaultImage(boolean dark);

    String imageEnabledKey();

    String lightBarsKey();

    String blurKey();

    String blurAmountKey();

    String roundedKey();

    boolean roundedDefault();

    String cornerAmountKey();

    String outlineKey();

    boolean outlineDefault();

    String dimKey();

    String tintKey();

    String reduceEffectsKey();

    String darkModeImageKey();

    /** Whether light system bars follow dark mode and the shown image. */
    boolean adaptsToDarkMode();
}
