/*
 * Stand-in for androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator under the names the
 * recovered readers call: generate (also generateNewId) makes the next id through the real
 * generator, validate (also checkInitialized) fails as the library does when none was made yet,
 * and id (also trackId) and formatId are the current track id and format id.
 */
package unnamed;

import androidx.media3.extractor.ts.TsPayloadReader;

public final class TrackIdSource {
    public final TsPayloadReader.TrackIdGenerator generator;
    public int id = Integer.MIN_VALUE;
    public int trackId = Integer.MIN_VALUE;
    public String formatId;

    public TrackIdSource(int programNumber, int firstTrackId, int trackIdIncrement) {
        this.generator = new TsPayloadReader.TrackIdGenerator(programNumber, firstTrackId, trackIdIncrement);
    }

    public TrackIdSource(int firstTrackId, int trackIdIncrement) {
        this.generator = new TsPayloadReader.TrackIdGenerator(firstTrackId, trackIdIncrement);
    }

    public void generate() {
        generator.generateNewId();
        id = trackId = generator.getTrackId();
        formatId = generator.getFormatId();
    }

    public void generateNewId() {
        generate();
    }

    public void validate() {
        generator.getTrackId();
    }

    public void checkInitialized() {
        validate();
    }
}
