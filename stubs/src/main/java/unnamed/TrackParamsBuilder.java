/* Stand-in for media3's TrackSelectionParameters.Builder: disableTrackType turns a track type off. */
package unnamed;

import androidx.media3.common.TrackSelectionParameters;

public final class TrackParamsBuilder {
    public final TrackSelectionParameters.Builder builder;

    public TrackParamsBuilder(TrackSelectionParameters.Builder builder) {
        this.builder = builder;
    }

    public TrackParamsBuilder disableTrackType(Integer trackType) {
        builder.setTrackTypeDisabled(trackType, true);
        return this;
    }

    public TrackParams build() {
        return new TrackParams(builder.build());
    }
}
