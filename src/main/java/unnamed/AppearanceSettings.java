/*
 * One snapshot of the appearance preferences as CompatUtils.applyAppearance read them; equal
 * snapshots mean nothing changed.
 */
package unnamed;

public record AppearanceSettings(String image, boolean enabled, boolean imageEnabled, boolean dim, boolean tint,
        boolean blurEnabled, float blurAmount, boolean rounded, float cornerAmount, boolean outline,
        boolean lightBars, boolean darkModeImage, int nightMode, boolean reduceEffects) {
}
