/*
 * The load effect of MediaPlaybackLoader.playMedia (a LaunchedEffect keyed by the Uri): clears the
 * loaded and rendered flags, so the view fades out, then hands the Uri to the player from the
 * start position and prepares it. The player's listener sets the flags again when it is ready.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LoadMediaEffect implements Function2<Object, Object, Object> {
    public final Uri uri;
    public final ExoPlayer player;
    public final long startPositionMs;
    public final MutableState loadedState;
    public final MutableState renderedState;
    public final Continuation completion;

    public LoadMediaEffect(Uri uri, ExoPlayer player, long startPositionMs, MutableState loadedState,
            MutableState renderedState, Continuation completion) {
        this.uri = uri;
        this.player = player;
        this.startPositionMs = startPositionMs;
        this.loadedState = loadedState;
        this.renderedState = renderedState;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        loadedState.setValue(Boolean.FALSE);
        renderedState.setValue(Boolean.FALSE);
        player.setMediaItem(MediaItem.fromUri(uri), Math.max(0L, startPositionMs));
        player.prepare();
        return Unit.INSTANCE;
    }
}
