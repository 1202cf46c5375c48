/*
 * Stand-in for androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate: j is its
 * evaluate(majorVersion, id0, id1, id2, id3), which the real interface's method hands on to.
 */
package unnamed;

import androidx.media3.extractor.metadata.id3.Id3Decoder;

public interface jq3 extends Id3Decoder.FramePredicate {
    boolean j(int majorVersion, int id0, int id1, int id2, int id3);

    @Override
    default boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        return j(majorVersion, id0, id1, id2, id3);
    }
}
