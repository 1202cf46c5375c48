/*
 * Base of the flag holders that Compose content reads: expanded and compact are the two layout
 * flags every such holder carries, as snapshot states (default false). It is an AppearanceState,
 * so CompatUtils.applyAppearance can fill a holder with its screen's appearance.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public class PhotoHelper extends AppearanceState {
    public final MutableState expanded = AttrResolver.create(Boolean.FALSE);
    public final MutableState compact = AttrResolver.create(Boolean.FALSE);
}
