/*
 * Stand-in for the lambdas of media3's AudioRendererEventListener.EventDispatcher; kind 1 is
 * audioSinkError: hands the error to the dispatcher's listener.
 */
package unnamed;

public final class AudioSinkTask implements Runnable {
    public final AudioSinkHolder holder;
    public final Exception error;
    public final byte kind;

    public AudioSinkTask(AudioSinkHolder holder, Exception error, byte kind) {
        this.holder = holder;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.holder.listener.onAudioSinkError(this.error);
    }
}
