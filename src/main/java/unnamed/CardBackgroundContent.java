/*
 * The Compose content of the about card's background (AboutCardController wraps it in a
 * ComposeBlock for the card's ComposeView). It reads the card state's current background, so a
 * new image from updateCardState recomposes it, and draws a shown image through the media box
 * (ThemedContentLambda, variant 0 over the same state, with the crossfade on); with no image it
 * draws nothing and the card's placeholder shows instead. The box gets no padding of its own. The
 * media box reads the composer through a ComposeContext over this one.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardBackgroundContent implements Function2<Composer, Integer, Unit> {
    /** The group key of this content in the composition. */
    public static final int GROUP_KEY = 1522997702;

    public final TextFieldsState state;

    public CardBackgroundContent(TextFieldsState state) {
        this.state = state;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Bit 1 set without bit 0 means nothing this content reads from its caller changed.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(GROUP_KEY);
        Object background = state.currentBackground();
        if (background != null) {
            new ThemedContentLambda(null, true, state).invoke(background, new ComposeContext(composer), 0);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
