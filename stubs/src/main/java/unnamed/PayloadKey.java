/*
 * Stand-in for media3's ExoPlayerImpl (its playback-info update and surface handling are private
 * there): the surface and its size, the pending playback-info acknowledgements, the masking
 * position, the playlist's source holders and the current playback state; listenerSet, eventLogger
 * and settingsController are where its listener events, analytics events and device settings go.
 * dispatcher takes its surface events, form is its analytics log and audioState its audio session
 * state.
 */
package unnamed;

import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

public class PayloadKey {
    public Surface surface;
    public SurfaceEvent.Handler dispatcher;
    public FormBuilder form;
    public AudioSessionState audioState;
    public int surfaceWidth;
    public int surfaceHeight;
    public int pendingAcks;
    public int pendingReason;
    public boolean hasPendingDiscontinuity;
    public PlaybackState playbackState;
    public int maskingIndex = -1;
    public long maskingPositionMs;
    public final List sourceHolders = new ArrayList();
    public final PeriodInfo period = new PeriodInfo();
    /** The last update applied: its state and how it was applied. */
    public int lastChangeReason;
    public boolean lastDiscontinuity;
    public long lastDiscontinuityPositionUs;
    public int lastWindowIndex;
    public PlayerListeners listenerSet;
    public EventLogger eventLogger;
    public DeviceSettings.Controller settingsController;

    public PayloadKey(PlaybackState playbackState) {
        this.playbackState = playbackState;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    /** The surface video is drawn to, given by the surface holder. */
    public void setVideoSurface(Surface surface) {
        setSurface(surface);
    }

    public void onSizeChanged(int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
    }

    /** The window being played: the masking index while one is set, else 0. */
    public int currentIndex() {
        return maskingIndex == -1 ? 0 : maskingIndex;
    }

    public void updatePlayback(PlaybackState state, int changeReason, boolean positionDiscontinuity,
            int discontinuityReason, long discontinuityPositionUs, int windowIndex) {
        this.playbackState = state;
        this.lastChangeReason = changeReason;
        this.lastDiscontinuity = positionDiscontinuity;
        this.pendingReason = discontinuityReason;
        this.lastDiscontinuityPositionUs = discontinuityPositionUs;
        this.lastWindowIndex = windowIndex;
    }
}
