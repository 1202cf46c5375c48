/*
 * Stand-in for the static side of androidx.media3.exoplayer.audio.AudioCapabilities: DEFAULT is
 * its DEFAULT_AUDIO_CAPABILITIES, and parse its package-private getCapabilitiesInternal(Context,
 * Intent, AudioAttributes, routed device): an HDMI plug intent that reports a plugged device
 * gives the encodings and channel count it names; otherwise the real getCapabilities answers for
 * the attributes and routed device (the outputs are not needed for that).
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.audio.AudioCapabilities;

import java.util.List;

public final class IntentParser {
    public static final AudioCapabilities DEFAULT = AudioCapabilities.DEFAULT_AUDIO_CAPABILITIES;

    private IntentParser() {
    }

    public static AudioCapabilities parse(Context context, Intent intent, Object attributes, Object routedDevice, List outputs) {
        if (intent != null && intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == 1) {
            int[] encodings = intent.getIntArrayExtra(AudioManager.EXTRA_ENCODINGS);
            if (encodings != null) {
                return new AudioCapabilities(encodings, intent.getIntExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, 8));
            }
        }
        AudioAttributes audioAttributes = attributes instanceof AudioAttributes ? (AudioAttributes) attributes : AudioAttributes.DEFAULT;
        AudioDeviceInfo device = routedDevice instanceof AudioDeviceInfo ? (AudioDeviceInfo) routedDevice : null;
        return AudioCapabilities.getCapabilities(context, audioAttributes, device);
    }
}
