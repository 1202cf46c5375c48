/* Stand-in for media3's TrackSelector of a player: parameters are its current ones, and setParameters hands new ones to the player. */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

public final class TrackSelector {
    public final ExoPlayer player;
    public TrackParams parameters;

    public TrackSelector(ExoPlayer player) {
        this.player = player;
        this.parameters = new TrackParams(player.getTrackSelectionParameters());
    }

    public void setParameters(TrackParams parameters) {
        this.parameters = parameters;
        player.setTrackSelectionParameters(parameters.parameters);
    }
}
