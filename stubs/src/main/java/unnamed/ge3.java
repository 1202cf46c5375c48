/*
 * Stand-in for androidx.media3.extractor.mp4.Mp4Extractor, built from a subtitle parser factory and
 * flags (16 is its FLAG_EMIT_RAW_SUBTITLE_DATA), as Mp4Extractor.FACTORY builds it.
 */
package unnamed;

import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.text.SubtitleParser;

public final class ge3 extends cl1 {
    public ge3(SubtitleParser.Factory subtitleParserFactory, int flags) {
        super(new Mp4Extractor(subtitleParserFactory, flags));
    }
}
