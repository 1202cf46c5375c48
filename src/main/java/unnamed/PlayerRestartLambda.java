/*
 * The restart block of MediaPlaybackLoader.playMedia: runs it again with the same arguments and
 * the original change bits, with bit 0 set to force the body to run, as the runtime recomposes.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerRestartLambda implements Function2<UiComposer, Integer, Unit> {
    public final Uri uri;
    public final boolean active;
    public final Modifier modifier;
    public final boolean paused;
    public final long startPositionMs;
    public final Function1 onPlaybackState;
    public final Function0 onDeactivate;
    public final int changed;

    public PlayerRestartLambda(Uri uri, boolean active, Modifier modifier, boolean paused, long startPositionMs,
            Function1 onPlaybackState, Function0 onDeactivate, int changed) {
        this.uri = uri;
        this.active = active;
        this.modifier = modifier;
        this.paused = paused;
        this.startPositionMs = startPositionMs;
        this.onPlaybackState = onPlaybackState;
        this.onDeactivate = onDeactivate;
        this.changed = changed;
    }

    @Override
    public Unit invoke(UiComposer composer, Integer ignored) {
        MediaPlaybackLoader.playMedia(uri, active, modifier, paused, startPositionMs, onPlaybackState, onDeactivate,
                composer, changed | 1);
        return Unit.INSTANCE;
    }
}
