/*
 * Stand-in for androidx.media3.extractor.text.Subtitle, under the names VariantHolder (kind 28,
 * the WebVTT subtitle) implements: getIndexForTime is getNextEventTimeIndex, getTimeAt
 * getEventTime, getElemVector getEventTimeCount and getCuesAtTime getCues.
 */
package unnamed;

import java.util.List;

public interface CueTrack {
    int getIndexForTime(long timeUs);

    long getTimeAt(int index);

    int getElemVector();

    List getCuesAtTime(long timeUs);
}
