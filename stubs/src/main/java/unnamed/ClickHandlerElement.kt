/*
 * Stand-in for androidx.compose.foundation's ClickableElement (internal there): the modifier
 * element of a clickable, with its interaction source, whether it shows no indication, whether it
 * is enabled, its semantics role and its click action.
 */
package unnamed

import androidx.compose.ui.Modifier

class ClickHandlerElement(
    @JvmField val interactions: InteractionTracker?,
    @JvmField val indicationless: Boolean,
    @JvmField val enabled: Boolean,
    val role: SemanticRole?,
    @JvmField val onClick: () -> Unit,
) : Modifier.Element {
    fun click() {
        if (enabled) {
            onClick()
        }
    }
}
