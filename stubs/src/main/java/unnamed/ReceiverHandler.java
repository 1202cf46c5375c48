/*
 * Stand-in for androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver, whose members the
 * receiver's copies reach: config is the player's audio attributes, route the device audio is
 * routed to, getDevices the output devices the system lists now, and update keeps the audio
 * capabilities read from a broadcast.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.audio.AudioCapabilities;

import java.util.Arrays;
import java.util.List;

public class ReceiverHandler {
    public final Context context;
    public AudioAttributes config = AudioAttributes.DEFAULT;
    public AudioDeviceInfo route;
    public AudioCapabilities capabilities;

    public ReceiverHandler(Context context) {
        this.context = context;
    }

    public List<AudioDeviceInfo> getDevices() {
        AudioManager audioManager = context.getSystemService(AudioManager.class);
        return Arrays.asList(audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS));
    }

    public void update(AudioCapabilities capabilities) {
        this.capabilities = capabilities;
    }
}
