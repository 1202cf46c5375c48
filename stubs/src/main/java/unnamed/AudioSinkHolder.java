/*
 * Stand-in for media3's AudioRendererEventListener.EventDispatcher, whose handler and listener are
 * private there: posts audio renderer events to the listener on the handler, when there is one.
 */
package unnamed;

import android.os.Handler;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioSinkHolder {
    public final Handler handler;
    public final AudioRendererEventListener listener;

    public AudioSinkHolder(Handler handler, AudioRendererEventListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
