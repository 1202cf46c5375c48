/* Stand-in for media3's DefaultTrackSelector.Parameters as a TrackParams: the player's parameters. */
package unnamed;

import androidx.media3.common.TrackSelectionParameters;

public final class VideoTrackParams extends TrackParams {
    public VideoTrackParams(TrackSelectionParameters parameters) {
        super(parameters);
    }
}
