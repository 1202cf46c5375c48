/*
 * Stand-in for Compose's SaveableStateHolderImpl, the holder that keeps the saved states of
 * composables by key: registry is the parent registry it is attached to, saveAll gives every kept
 * state, and SAVER saves and restores a holder through those states.
 */
package unnamed

import androidx.compose.runtime.saveable.SaveableStateRegistry

class SaveableHolder(restored: Map<Any?, Any?> = emptyMap()) {
    @JvmField
    var registry: SaveableStateRegistry? = null

    private val states: MutableMap<Any?, Any?> = HashMap(restored)

    fun put(key: Any?, state: Any?) {
        states[key] = state
    }

    fun saveAll(): Map<Any?, Any?>? = if (states.isEmpty()) null else HashMap(states)

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val SAVER = SaverPair(ElementLambda(24), { SaveableHolder(it as Map<Any?, Any?>) }, 0)
    }
}
