/*
 * Filters tracks for two extractor kinds chosen by the kind byte. Kind 0 treats source as a
 * FragmentedExtractor and tests flag bit 2048. Any other kind treats it as a StreamExtractor and
 * tests bit 1024. A null track, or a skippable track while the bit is set, gives null; any other
 * track is returned unchanged.
 */
package unnamed;

public final class FilterFunction implements MapFunction {
    public final byte kind;
    public final TrackExtractor source;

    public FilterFunction(TrackExtractor extractor, byte b) {
        this.kind = b;
        this.source = extractor;
    }

    // Passes the track through unless the extractor's flag is set and the track's type is skippable.
    @Override // unnamed.MapFunction
    public final Object apply(Object obj) {
        TrackInfo result = null;
        switch (this.kind) {
            case 0:
                FragmentedExtractor extractor = (FragmentedExtractor) this.source;
                TrackInfo track = (TrackInfo) obj;
                if (track != null && ((extractor.flags & 2048) == 0 || !TrackTypes.isSkippable(track.type))) {
                    result = track;
                }
                return result;
            default:
                StreamExtractor extractor2 = (StreamExtractor) this.source;
                TrackInfo track2 = (TrackInfo) obj;
                if (track2 != null && ((extractor2.flags & 1024) == 0 || !TrackTypes.isSkippable(track2.type))) {
                    result = track2;
                }
                return result;
        }
    }
}
