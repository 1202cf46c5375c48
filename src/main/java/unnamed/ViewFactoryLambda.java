/*
 * The view factory of MediaPlaybackLoader.playMedia: makes the TextureView the player draws into,
 * keeps it in the view state and, as the view still waiting for its first frame, in the pending
 * state, and marks it not rendered yet.
 */
package unnamed;

import android.content.Context;
import android.view.TextureView;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ViewFactoryLambda implements Function1<Object, Object> {
    public final Function2 renderedSetter;
    public final MutableState viewState;
    public final ExoPlayer player;
    public final MutableState pendingState;
    public final byte kind;

    public ViewFactoryLambda(Function2 renderedSetter, MutableState viewState, ExoPlayer player,
            MutableState pendingState, byte kind) {
        this.renderedSetter = renderedSetter;
        this.viewState = viewState;
        this.player = player;
        this.pendingState = pendingState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object context) {
        TextureView view = new TextureView((Context) context);
        player.setVideoTextureView(view);
        viewState.setValue(view);
        pendingState.setValue(view);
        renderedSetter.invoke(view, Boolean.FALSE);
        return view;
    }
}
