/*
 * An IntRecord holding two ints in a single slot. Index 0 is the only valid index for reading or
 * writing either value. Any other index is reported to ErrorReporter and answered with 0, leaving
 * the fields unchanged. clone copies both values, plus a copy of the extras when there are any.
 */
package unnamed;

public final class IntPair extends IntRecord {
    public int first;
    public int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void clear() {
        // -1 in both fields marks the cleared state.
        this.second = -1;
        this.first = -1;
    }

    @Override
    public final int getFirst(int index) {
        if (index == 0) {
            return this.first;
        }
        ErrorReporter.reportInvalidIndex(String.valueOf(index));
        return 0;
    }

    @Override
    public final int getSecond(int index) {
        if (index == 0) {
            return this.second;
        }
        ErrorReporter.reportInvalidIndex(String.valueOf(index));
        return 0;
    }

    @Override
    public final Object clone() {
        IntRecord copy = new IntPair(this.first, this.second);
        RecordExtras extra = this.extras;
        if (extra != null) {
            // The extras are copied rather than shared, so changing the clone's extras does not
            // touch this record.
            copy.extras = extra.copy();
        }
        return copy;
    }

    @Override
    public final int setFirst(int index, int first) {
        if (index == 0) {
            this.first = first;
            // Returns the value just stored, not the previous one.
            return first;
        }
        ErrorReporter.reportInvalidIndex(String.valueOf(index));
        return 0;
    }

    @Override
    public final int setSecond(int index, int second) {
        if (index == 0) {
            this.second = second;
            return second;
        }
        ErrorReporter.reportInvalidIndex(String.valueOf(index));
        return 0;
    }
    /**
     * The no-argument constructor leaves both fields at 0, unlike clear, which sets them to -1.
     */
    public IntPair() {
    }
}
