/*
 * Stand-in for androidx.compose.runtime.Composer.Empty under the name SurfingUtils reads it by:
 * marker is the real empty-slot value.
 */
package unnamed

import androidx.compose.runtime.Composer

object ComposerEmpty {
    @JvmField
    val marker: Any = Composer.Empty
}
