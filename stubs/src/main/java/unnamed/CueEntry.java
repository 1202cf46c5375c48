/*
 * Stand-in for androidx.media3.extractor.text.webvtt.WebvttCueInfo: a cue with its start and end
 * time in microseconds.
 */
package unnamed;

public final class CueEntry {
    public final CueData cue;
    public final long startTime;
    public final long endTime;

    public CueEntry(CueData cue, long startTime, long endTime) {
        this.cue = cue;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
