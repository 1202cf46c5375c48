/*
 * Stand-in for androidx.media3.common.Format.Builder as the recovered media code names it: the
 * size is set through the width and height fields and handed to the real builder when a
 * ConnectionInfo (Format) is built from it.
 */
package unnamed;

import androidx.media3.common.Format;

public final class TrackFormatBuilder {
    public final Format.Builder builder;
    public int width = Format.NO_VALUE;
    public int height = Format.NO_VALUE;

    public TrackFormatBuilder(Format.Builder builder) {
        this.builder = builder;
    }
}
