/*
 * Base of the flag holders that Compose content reads: expanded and compact are the two layout
 * flags every such holder carries, as snapshot states (default false).
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public class PhotoHelper {
    public final MutableState expanded = AttrResolver.create(Boolean.FALSE);
    public final MutableState compact = AttrResolver.create(Boolean.FALSE);
}
