/*
 * Stand-in for androidx.media3.common.Format as the recovered media code names it: it wraps a
 * real Format, keeps its width and subsample offset, and goes to and from a TrackFormatBuilder
 * (Format.Builder).
 */
package unnamed;

import androidx.media3.common.Format;

public final class ConnectionInfo {
    public final Format format;
    public final int width;
    public final long subsampleOffset;

    public ConnectionInfo(TrackFormatBuilder builder) {
        this.format = builder.builder.setWidth(builder.width).setHeight(builder.height)
                .setContainerMimeType(builder.containerMime).setSampleMimeType(builder.sampleMime)
                .setSubsampleOffsetUs(builder.offset).build();
        this.width = format.width;
        this.subsampleOffset = format.subsampleOffsetUs;
    }

    public TrackFormatBuilder toBuilder() {
        TrackFormatBuilder builder = new TrackFormatBuilder(format.buildUpon());
        builder.width = format.width;
        builder.height = format.height;
        builder.containerMime = format.containerMimeType;
        builder.sampleMime = format.sampleMimeType;
        builder.offset = format.subsampleOffsetUs;
        return builder;
    }
}
