/*
 * Stand-in for a media3 extractor built with no arguments, as its FACTORY lambda builds it. The
 * recovered code shows only that constructor, not which extractor it is; OggExtractor is assumed,
 * the extractor whose stream reader the tree carries (StreamExtractor).
 */
package unnamed;

import androidx.media3.extractor.ogg.OggExtractor;

public final class b94 extends cl1 {
    public b94() {
        super(new OggExtractor());
    }
}
