/*
 * Keeps TimedCues in one list ordered by start time and answers time queries against it. addEvent
 * inserts in order, and discardEventsBefore drops finished events. getCues gathers the events
 * active at a time and orders them by DEFAULT_ORDER; the two boundary methods find the nearest
 * start or end around a time. Each scan stops at the first event starting after the query time,
 * which relies on the order addEvent keeps. -9223372036854775807 serves as the not-set value.
 */
package unnamed;

import java.util.ArrayList;

public final class EventTimeline implements CueResolver {
    /**
     * Orders active events by a primary key, then a secondary key, both taken through
     * CueBundleMapper.
     */
    public static final CompoundOrder DEFAULT_ORDER = new CompoundOrder(new KeyedOrder(new CueBundleMapper((byte) 7), BaseOrder.PRIMARY), new KeyedOrder(new CueBundleMapper((byte) 8), BaseOrder.SECONDARY));
    public final ArrayList events = new ArrayList();

    public EventTimeline() {
    }

    @Override
    public void clear() {
        this.events.clear();
    }

    @Override
    public boolean addEvent(TimedCues timedCues, long timeUs) {
        boolean active;
        // Start and duration must both be set.
        Assertions.checkArgument(timedCues.startTimeUs != -9223372036854775807L);
        Assertions.checkArgument(timedCues.durationUs != -9223372036854775807L);
        // The result tells whether the new event covers timeUs; the end is exclusive.
        if (timedCues.startTimeUs <= timeUs && timeUs < timedCues.endTimeUs) {
            active = true;
        } else {
            active = false;
        }
        // Scans back for the last event that starts at or before the new one, so equal start times
        // keep arrival order. Example: with starts 0, 5 and 10, a new 5 lands at index 2.
        for (int size = this.events.size() - 1; size >= 0; size--) {
            if (timedCues.startTimeUs >= ((TimedCues) this.events.get(size)).startTimeUs) {
                this.events.add(size + 1, timedCues);
                return active;
            }
        }
        this.events.add(0, timedCues);
        return active;
    }

    @Override
    public void discardEventsBefore(long timeUs) {
        for (int i = 0; i < this.events.size(); i++) {
            long startTimeUs = ((TimedCues) this.events.get(i)).startTimeUs;
            // An event is removed only when both its start and end are before timeUs; one ending
            // exactly at timeUs stays.
            if (timeUs <= startTimeUs || timeUs <= ((TimedCues) this.events.get(i)).endTimeUs) {
                // Later events start even later, so none of them can be finished.
                if (timeUs < startTimeUs) {
                    return;
                }
            } else {
                this.events.remove(i);
                // Steps back so the element that shifted into index i is checked.
                i--;
            }
        }
    }

    @Override
    public FrozenList getCues(long timeUs) {
        if (this.events.isEmpty() || timeUs < ((TimedCues) this.events.get(0)).startTimeUs) {
            ListSentinel sentinel = FrozenList.SENTINEL;
            return ArrayFrozenList.EMPTY;
        }
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < this.events.size(); i++) {
            TimedCues timedCues = (TimedCues) this.events.get(i);
            if (timeUs >= timedCues.startTimeUs && timeUs < timedCues.endTimeUs) {
                arrayList.add(timedCues);
            }
            // Later events start even later, so none of them can be active.
            if (timeUs < timedCues.startTimeUs) {
                break;
            }
        }
        ArrayFrozenList sorted = FrozenList.sortedCopyOf(DEFAULT_ORDER, arrayList);
        FrozenListBuilder builder = FrozenList.builder();
        for (int i = 0; i < sorted.size; i++) {
            builder.add(((TimedCues) sorted.get(i)).cues);
        }
        return builder.build();
    }

    @Override
    public long nextBoundaryUs(long timeUs) {
        long boundary = -9223372036854775807L;
        int i = 0;
        while (i < this.events.size()) {
            long startTimeUs = ((TimedCues) this.events.get(i)).startTimeUs;
            long endTimeUs = ((TimedCues) this.events.get(i)).endTimeUs;
            // A started event adds its end if that is still ahead; the first future start also
            // counts and ends the scan. Example: 0-10, 2-4 and 6-8 at time 3 give min(10, 4, 6) =
            // 4.
            if (timeUs >= startTimeUs) {
                if (timeUs < endTimeUs) {
                    if (boundary == -9223372036854775807L) {
                        boundary = endTimeUs;
                    } else {
                        boundary = Math.min(boundary, endTimeUs);
                    }
                }
                i++;
                continue;
            }
            if (boundary == -9223372036854775807L) {
                boundary = startTimeUs;
            } else {
                boundary = Math.min(boundary, startTimeUs);
            }
            break;
        }
        if (boundary != -9223372036854775807L) {
            return boundary;
        }
        // No boundary lies ahead.
        return Long.MIN_VALUE;
    }

    @Override
    public long previousBoundaryUs(long timeUs) {
        if (this.events.isEmpty() || timeUs < ((TimedCues) this.events.get(0)).startTimeUs) {
            return -9223372036854775807L;
        }
        // Ended events offer their end and active ones their start. Example: 0-10, 2-4 and 6-8 at
        // time 5 give 4.
        long max = ((TimedCues) this.events.get(0)).startTimeUs;
        for (int i = 0; i < this.events.size(); i++) {
            long startTimeUs = ((TimedCues) this.events.get(i)).startTimeUs;
            long endTimeUs = ((TimedCues) this.events.get(i)).endTimeUs;
            if (endTimeUs <= timeUs) {
                max = Math.max(max, endTimeUs);
            } else if (startTimeUs > timeUs) {
                break;
            } else {
                max = Math.max(max, startTimeUs);
            }
        }
        return max;
    }
}
