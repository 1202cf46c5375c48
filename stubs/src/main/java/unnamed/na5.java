/*
 * Stand-in for androidx.media3.extractor.text.SubtitleParser.Factory: l is its UNSUPPORTED
 * factory.
 */
package unnamed;

import androidx.media3.extractor.text.SubtitleParser;

public final class na5 {
    public static final SubtitleParser.Factory l = SubtitleParser.Factory.UNSUPPORTED;

    private na5() {
    }
}
