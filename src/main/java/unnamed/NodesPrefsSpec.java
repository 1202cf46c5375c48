/*
 * Names the nodes tab to CompatUtils.updateReaderSettings, which reads the card background
 * settings for it; one shared instance, NodesPanel.PREFS_SPEC.
 * As AppearancePreferenceKeys (applyAppearance is that read): the nodes tab's own preference keys
 * were hidden strings of a class that is not in the recovered build, so every key here is null,
 * which the preferences read as never set: the tab takes each setting's default, has no dim or
 * tint, and shows no stored image.
 */
package unnamed;

public final class NodesPrefsSpec implements AppearancePreferenceKeys {
    @Override
    public String imageKey() {
        return null;
    }

    @Override
    public boolean isUnset(String image) {
        return image == null || image.isEmpty();
    }

    @Override
    public String defaultImage(boolean dark) {
        return null;
    }

    @Override
    public String imageEnabledKey() {
        return null;
    }

    @Override
    public String lightBarsKey() {
        return null;
    }

    @Override
    public String blurKey() {
        return null;
    }

    @Override
    public String blurAmountKey() {
        return null;
    }

    @Override
    public String roundedKey() {
        return null;
    }

    @Override
    public boolean roundedDefault() {
        return true;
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
        return null;
    }

    @Override
    public boolean adaptsToDarkMode() {
        return true;
    }
}
