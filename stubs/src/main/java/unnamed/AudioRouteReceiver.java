/*
 * Stand-in for androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver, whose members are
 * private there, as TaskDispatcher kind 13 drives it when the output device changes: device is
 * the routed device, usage the audio attributes, collectOutputs the current output devices, and
 * applyCapabilities keeps new capabilities and tells the listener when they changed.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.audio.AudioCapabilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

public class AudioRouteReceiver {
    public final Context context;
    public final Consumer<AudioCapabilities> listener;
    public AudioAttributes usage;
    public AudioDeviceInfo device;
    public AudioCapabilities capabilities;

    public AudioRouteReceiver(Context context, Consumer<AudioCapabilities> listener, AudioAttributes usage) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.usage = usage;
    }

    public List<AudioDeviceInfo> collectOutputs() {
        AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (manager == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(manager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)));
    }

    public void applyCapabilities(AudioCapabilities newCapabilities) {
        if (newCapabilities != null && !newCapabilities.equals(capabilities)) {
            capabilities = newCapabilities;
            if (listener != null) {
                listener.accept(newCapabilities);
            }
        }
    }
}
