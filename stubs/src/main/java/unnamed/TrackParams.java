/*
 * Stand-in for media3's TrackSelectionParameters under the shrunk name: parameters is the real
 * object, restrictionFlag is the flag the player keeps with restricted track types (false here),
 * buildUpon edits a copy, and two are equal when their real parameters are.
 */
package unnamed;

import androidx.media3.common.TrackSelectionParameters;

public class TrackParams {
    public final TrackSelectionParameters parameters;
    public boolean restrictionFlag;

    public TrackParams(TrackSelectionParameters parameters) {
        this.parameters = parameters;
    }

    public TrackParamsBuilder buildUpon() {
        return new TrackParamsBuilder(parameters.buildUpon());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TrackParams && parameters.equals(((TrackParams) other).parameters);
    }

    @Override
    public int hashCode() {
        return parameters.hashCode();
    }
}
