/*
 * The activity effect of MediaPlaybackLoader.playMedia (a DisposableEffect keyed by active). While
 * active it listens to the player: ready sets the loaded flag, the first rendered frame marks the
 * pending view rendered, and the end of playback or an error calls onDeactivate. When inactive
 * the view is marked not rendered, so it fades out. Disposal stops listening.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VisibilityEffect implements Function1<Object, Object> {
    public final Function0 onDeactivate;
    public final Function2 renderedSetter;
    public final MutableState viewState;
    public final MutableState pendingState;
    public final MutableState loadedState;
    public final ExoPlayer player;
    public final boolean active;

    public VisibilityEffect(Function0 onDeactivate, Function2 renderedSetter, MutableState viewState,
            MutableState pendingState, MutableState loadedState, ExoPlayer player, boolean active) {
        this.onDeactivate = onDeactivate;
        this.renderedSetter = renderedSetter;
        this.viewState = viewState;
        this.pendingState = pendingState;
        this.loadedState = loadedState;
        this.player = player;
        this.active = active;
    }

    @Override
    public Object invoke(Object scope) {
        if (!active) {
            renderedSetter.invoke(viewState.getValue(), Boolean.FALSE);
            DisposableEffectResult none = () -> { };
            return none;
        }
        if (player.getPlaybackState() == Player.STATE_READY) {
            loadedState.setValue(Boolean.TRUE);
        }
        Player.Listener listener = new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_READY) {
                    loadedState.setValue(Boolean.TRUE);
                } else if (state == Player.STATE_ENDED && onDeactivate != null) {
                    onDeactivate.invoke();
                }
            }

            @Override
            public void onRenderedFirstFrame() {
                Object view = pendingState.getValue() != null ? pendingState.getValue() : viewState.getValue();
                pendingState.setValue(null);
                renderedSetter.invoke(view, Boolean.TRUE);
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                if (onDeactivate != null) {
                    onDeactivate.invoke();
                }
            }
        };
        player.addListener(listener);
        DisposableEffectResult result = () -> player.removeListener(listener);
        return result;
    }
}
