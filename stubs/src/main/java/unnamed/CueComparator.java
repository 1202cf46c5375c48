/*
 * Stand-in for the comparator media3's WebvttSubtitle sorts cues without a set line by (kind 3):
 * orders CueEntry by start time.
 */
package unnamed;

import java.util.Comparator;

public final class CueComparator implements Comparator {
    public final byte kind;

    public CueComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return Long.compare(((CueEntry) first).startTime, ((CueEntry) second).startTime);
    }
}
