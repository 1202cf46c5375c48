/*
 * Holds polling state for an AudioTrack: the track's sample rate, an AudioTimestampPoller on it, a
 * listener, and a numbered state. setState uses the state to choose how often to poll. The
 * constructor starts in state 0, which also clears the stored positions.
 */
package unnamed;

import android.media.AudioTrack;

public final class PositionTracker {
    public final AudioTimestampPoller audioTimestamp;
    public final ResponseInfo listener;
    public long lastFramePosition;
    public byte state;
    public long lastPositionUs;
    public int intervalUs;
    public long lastUpdateNanos;
    public final int sampleRate;
    public long stallStartUs;

    public PositionTracker(AudioTrack audioTrack, ResponseInfo listener) {
        this.audioTimestamp = new AudioTimestampPoller(audioTrack);
        this.sampleRate = audioTrack.getSampleRate();
        this.listener = listener;
        setState(0);
    }

    public final void setState(int state) {
        this.state = (byte)state;
        switch(state) {
            case 0:
                this.lastPositionUs = 0L;
                this.lastFramePosition = -1L;
                // Set to Long.MIN_VALUE + 1 on every reset.
                this.stallStartUs = -9223372036854775807L;
                // nanoTime divided by 1000 gives microseconds.
                this.lastUpdateNanos = System.nanoTime() / 1000L;
                this.intervalUs = 10000;
                break;
            case 1:
                this.intervalUs = 10000;
                break;
            case 2:
            case 3:
                // States 2 and 3 poll a thousand times less often than states 0 and 1 (10,000,000
                // against 10,000). State 4 uses 500,000.
                this.intervalUs = 10000000;
                break;
            case 4:
                this.intervalUs = 500000;
                break;
            default:
                // An unknown state is still stored as the byte, but the interval and positions
                // keep their old values.
                ErrorReporter.reportError();
                break;
        }
    }
}
