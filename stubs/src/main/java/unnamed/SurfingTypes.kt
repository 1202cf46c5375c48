/*
 * Stand-in for the library types SurfingUtils names by invented names where the real class answers
 * every call: ResumePoint is kotlin.coroutines.Continuation, SaveableRegistry is Compose's
 * SaveableStateRegistry, InteractionTracker is MutableInteractionSource, SemanticRole is the
 * semantics Role, EmojiMetadataRepo is emoji2's MetadataRepo and UiModifier is the Modifier2
 * stand-in for Compose's Modifier. Only Kotlin code names them.
 */
package unnamed

typealias ResumePoint = kotlin.coroutines.Continuation<*>

typealias SaveableRegistry = androidx.compose.runtime.saveable.SaveableStateRegistry

typealias InteractionTracker = androidx.compose.foundation.interaction.MutableInteractionSource

typealias SemanticRole = androidx.compose.ui.semantics.Role

typealias EmojiMetadataRepo = androidx.emoji2.text.MetadataRepo

typealias UiModifier = Modifier2
