/* Stand-in for androidx.compose.foundation.interaction.FocusInteraction.Unfocus: focus was lost. */
package unnamed;

public final class LossEvent {
}
