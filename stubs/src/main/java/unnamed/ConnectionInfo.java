/*
 * Stand-in for androidx.media3.common.Format as the recovered media code names it: it wraps a
 * real Format, keeps its width, and goes to and from a TrackFormatBuilder (Format.Builder).
 */
package unnamed;

import androidx.media3.common.Format;

public final class ConnectionInfo {
    public final Format format;
    public final int width;

    public ConnectionInfo(TrackFormatBuilder builder) {
        this.format = builder.builder.setWidth(builder.width).setHeight(builder.height).build();
        this.width = format.width;
    }

    public TrackFormatBuilder toBuilder() {
        TrackFormatBuilder builder = new TrackFormatBuilder(format.buildUpon());
        builder.width = format.width;
        builder.height = format.height;
        return builder;
    }
}
