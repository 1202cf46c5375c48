/*
 * Stand-in for a media3 extractor that takes int flags, merged by the shrinker with others that a
 * byte picks. The recovered code shows only that constructor, not which extractor it is;
 * JpegExtractor(flags), the one image extractor that takes flags, is assumed, and the byte is
 * not used.
 */
package unnamed;

import androidx.media3.extractor.jpeg.JpegExtractor;

public final class w12 extends cl1 {
    public w12(int flags, byte variant) {
        super(new JpegExtractor(flags));
    }
}
