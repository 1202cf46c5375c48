/*
 * Stand-in for media3's MediaCodecAudioRenderer, whose eventDispatcher is private there: the
 * renderer's event dispatcher.
 */
package unnamed;

public class AudioRendererHost {
    public final AudioSinkHolder eventDispatcher;

    public AudioRendererHost(AudioSinkHolder eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
