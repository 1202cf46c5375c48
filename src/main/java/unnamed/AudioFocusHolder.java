/*
 * Pairs the inputs of an Android audio-focus request with the AudioFocusRequest built from them,
 * so two holders can be compared by value. The constructor stores the inputs and builds the
 * request once. equals and hashCode compare focus gain, listener, handler, attributes and the
 * pause-when-ducked flag. They ignore the delayed-gain flag and the built request, so two holders
 * that differ only there count as equal.
 */
package unnamed;

import android.media.AudioFocusRequest;
import android.os.Handler;

import java.util.Objects;

public final class AudioFocusHolder {
    public final byte focusGain;
    public final Handler handler;
    public final AudioFocusRequest request;
    public final AudioUsage attributes;
    public final boolean willPauseWhenDucked;
    public final AudioFocusListener listener;

    public AudioFocusHolder(int focusGain, AudioFocusListener listener, Handler handler, AudioUsage attributes, boolean willPauseWhenDucked,
                            boolean acceptsDelayedFocusGain) {
        // The stored copy is narrowed to a byte for equals and hashCode, while the builder below
        // gets the full int.
        this.focusGain = (byte) focusGain;
        this.handler = handler;
        this.attributes = attributes;
        this.willPauseWhenDucked = willPauseWhenDucked;
        this.listener = listener;
        // The listener is registered together with the handler, so focus changes are delivered
        // through that handler. acceptsDelayedFocusGain is passed to the builder here and is not
        // kept in a field.
        this.request = new AudioFocusRequest.Builder(focusGain).setAudioAttributes(attributes.getAudioAttributes()).setWillPauseWhenDucked(willPauseWhenDucked).setOnAudioFocusChangeListener(listener, handler).setAcceptsDelayedFocusGain(acceptsDelayedFocusGain).build();
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AudioFocusHolder) {
                AudioFocusHolder audioFocusHolder = (AudioFocusHolder) obj;
                // The listener is compared by reference, while the handler and the attributes are
                // compared with equals.
                if (this.focusGain != audioFocusHolder.focusGain || this.willPauseWhenDucked != audioFocusHolder.willPauseWhenDucked || this.listener != audioFocusHolder.listener || !this.handler.equals(audioFocusHolder.handler) || !Objects.equals(this.attributes, audioFocusHolder.attributes)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes the same five values that equals compares, so equal holders produce equal hashes.
        return Objects.hash((int) this.focusGain, this.listener, this.handler, this.attributes,
                Boolean.valueOf(this.willPauseWhenDucked));
    }
}
