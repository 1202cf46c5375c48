/*
 * Stand-in for media3's DefaultTrackSelector.Parameters.Builder as the inlined setters fill it:
 * maxVideoWidth and maxVideoHeight cap the video size, and build makes parameters with that cap.
 * The selection mode is kept but this version's parameters have nothing to put it in.
 */
package unnamed;

public final class VideoTrackParamsBuilder {
    public final VideoTrackParams base;
    public int maxVideoWidth;
    public int maxVideoHeight;
    public int selectionMode;

    public VideoTrackParamsBuilder(VideoTrackParams base) {
        this.base = base;
        this.maxVideoWidth = base.parameters.maxVideoWidth;
        this.maxVideoHeight = base.parameters.maxVideoHeight;
    }

    public VideoTrackParamsBuilder setSelectionMode(int mode) {
        this.selectionMode = mode;
        return this;
    }

    public TrackParams build() {
        return new TrackParams(base.parameters.buildUpon().setMaxVideoSize(maxVideoWidth, maxVideoHeight).build());
    }
}
