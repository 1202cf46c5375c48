/*
 * Names the nodes tab to CompatUtils.updateReaderSettings, which reads the card background
 * settings for it; one shared instance, NodesPanel.PREFS_SPEC.
 */
package unnamed;

public final class NodesPrefsSpec {
}
