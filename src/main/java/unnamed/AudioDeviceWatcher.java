/*
 * Forwards audio device add and remove notifications to the owning handler, which refreshes after
 * each change.
 */
package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

import java.util.Objects;

public final class AudioDeviceWatcher extends AudioDeviceCallback {
    public final ReceiverHandler owner;

    public AudioDeviceWatcher(ReceiverHandler owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        owner.refresh();
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
        ReceiverHandler owner = this.owner;
        AudioDeviceInfo trackedDevice = owner.selectedDevice;
        String tag = MediaUtil.TAG;
        for (AudioDeviceInfo device : removedDevices) {
            // Clear the tracked selection before refreshing if that device was removed, so the
            // handler never keeps a device that no longer exists; one match is enough, so the loop
            // stops there.
            if (Objects.equals(device, trackedDevice)) {
                owner.selectedDevice = null;
                break;
            }
        }
        owner.refresh();
    }

}
