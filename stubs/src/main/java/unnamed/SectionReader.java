/*
 * Stand-in for androidx.media3.extractor.ts.SectionPayloadReader under the names VariantHolder
 * (kind 11, media3's PassthroughSectionPayloadReader) implements: bindTrack is init (the
 * timestamp adjuster, the extractor output and the track id generator) and writeSample is consume
 * (one section's bytes).
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;

public interface SectionReader {
    void bindTrack(TimestampShifter shifter, OutputFactory output, TrackIdSource idSource);

    void writeSample(ParsableByteArray packet);
}
