/*
 * The release effect of MediaPlaybackLoader.playMedia (a DisposableEffect keyed by the player):
 * nothing happens on entry, and the player is released when the effect is disposed.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function1;

public final class PlayerLambda implements Function1<Object, Object> {
    public final ExoPlayer player;
    public final byte kind;

    public PlayerLambda(ExoPlayer player, byte kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        DisposableEffectResult result = player::release;
        return result;
    }
}
