/*
 * Stand-in for androidx.media3.extractor.TrackOutput under the names the recovered code calls:
 * setFormat is format, writeData is sampleData from a ParsableByteArray and commitSample is
 * sampleMetadata (time, flags, size, offset, crypto data).
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;

public interface SampleSink {
    void setFormat(ConnectionInfo format);

    void writeData(int length, ParsableByteArray data);

    void commitSample(long timeUs, int flags, int size, int offset, Object cryptoData);
}
