/*
 * Stand-in for media3's device settings of a player (internal there), handed to the player's
 * settings controller when they change.
 */
package unnamed;

public final class DeviceSettings {
    public final boolean volumeControlDisabled;

    public DeviceSettings(boolean volumeControlDisabled) {
        this.volumeControlDisabled = volumeControlDisabled;
    }

    /** Takes new device settings. */
    public interface Controller {
        void update(DeviceSettings settings);
    }
}
