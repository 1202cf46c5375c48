/*
 * The play-state effect of MediaPlaybackLoader.playMedia (run as a LaunchedEffect keyed by
 * paused): the player plays when not paused, and on pausing the playback position is handed to
 * the caller's callback as a Long so that the caller can keep it.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayStateEffect implements Function2<Object, Object, Object> {
    public final boolean paused;
    public final ExoPlayer player;
    public final Function1 onPlaybackState;
    public final Continuation completion;

    public PlayStateEffect(boolean paused, ExoPlayer player, Function1 onPlaybackState, Continuation completion) {
        this.paused = paused;
        this.player = player;
        this.onPlaybackState = onPlaybackState;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        player.setPlayWhenReady(!paused);
        if (paused && onPlaybackState != null) {
            onPlaybackState.invoke(player.getCurrentPosition());
        }
        return Unit.INSTANCE;
    }
}
