/*
 * Holds audio encoder settings: a bitrate, auto-gain and noise-suppression flags, and a fixed
 * table of allowed sample rates.
 */
package unnamed;

public final class AudioEncoderConfig extends BaseValue {
    public static final int[] SAMPLE_RATES = {5512, 11025, 22050, 44100};
    public boolean autoGain;
    public int bitrate;

    public boolean noiseSuppression;

    public AudioEncoderConfig(Object object) {
        super(object);
    }
}
