/*
 * Stand-in for the init lambda that rememberSaveable runs for a lazy layout's state holder (kind
 * 15): a new StateHolder over the registry and holder with nothing restored.
 */
package unnamed

import androidx.compose.runtime.saveable.SaveableStateRegistry

class HolderFactory(
    private val registry: SaveableStateRegistry?,
    private val holder: SaveableHolder,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = StateHolder(registry, holder, null)
}
