/*
 * Stand-in for media3's device volume state (internal there): the volume and whether it is muted.
 */
package unnamed;

public final class VolumeState {
    public final int volume;
    public final boolean muted;

    public VolumeState(int volume, boolean muted) {
        this.volume = volume;
        this.muted = muted;
    }
}
