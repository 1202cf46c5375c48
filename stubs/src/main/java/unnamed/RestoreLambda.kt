/*
 * Stand-in for the restore lambda of a lazy layout state holder's saver (kind 17): a StateHolder
 * over the registry and holder, with the saved values it was given.
 */
package unnamed

import androidx.compose.runtime.saveable.SaveableStateRegistry

class RestoreLambda(
    private val registry: SaveableStateRegistry?,
    private val holder: SaveableHolder,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(saved: Any?): Any? = StateHolder(registry, holder, saved as Map<String, List<Any?>>?)
}
