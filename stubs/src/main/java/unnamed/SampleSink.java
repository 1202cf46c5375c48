/*
 * Stand-in for androidx.media3.extractor.TrackOutput under the names the recovered code calls:
 * setFormat is format, writeData is sampleData from a ParsableByteArray and commitSample is
 * sampleMetadata (time, flags, size, offset, crypto data). The shrunk build gave this name to
 * other library types too (AbstractSampleSink's decoder buffers), which are no track output, so
 * the calls are default methods that a track output overrides and that the others refuse.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;

public interface SampleSink {
    default void setFormat(ConnectionInfo format) {
        throw new UnsupportedOperationException("not a track output");
    }

    default void writeData(int length, ParsableByteArray data) {
        throw new UnsupportedOperationException("not a track output");
    }

    default void commitSample(long timeUs, int flags, int size, int offset, Object cryptoData) {
        throw new UnsupportedOperationException("not a track output");
    }
}
