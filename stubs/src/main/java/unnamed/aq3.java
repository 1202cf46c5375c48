/*
 * Stand-in for a media3 extractor built with no arguments, as its FACTORY lambda builds it. The
 * recovered code shows only that constructor, not which extractor it is; Mp3Extractor is assumed,
 * because the same recovered class also carries Mp3Extractor's ID3 frame predicate.
 */
package unnamed;

import androidx.media3.extractor.mp3.Mp3Extractor;

public final class aq3 extends cl1 {
    public aq3() {
        super(new Mp3Extractor());
    }
}
