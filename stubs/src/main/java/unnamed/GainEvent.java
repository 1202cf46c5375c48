/* Stand-in for androidx.compose.foundation.interaction.FocusInteraction.Focus: focus was gained. */
package unnamed;

public final class GainEvent {
}
