/*
 * Stand-in for androidx.media3.common.Format.Builder as the recovered media code names it: the
 * size, the container and sample MIME types and the subsample offset (offset, us) are set through
 * fields and handed to the real builder when a ConnectionInfo (Format) is built from it.
 */
package unnamed;

import androidx.media3.common.Format;

public final class TrackFormatBuilder {
    public final Format.Builder builder;
    public int width = Format.NO_VALUE;
    public int height = Format.NO_VALUE;
    public String containerMime;
    public String sampleMime;
    public long offset = Format.OFFSET_SAMPLE_RELATIVE;

    public TrackFormatBuilder(Format.Builder builder) {
        this.builder = builder;
    }

    public TrackFormatBuilder() {
        this(new Format.Builder());
    }
}
