/*
 * Iterates over ints from first to last, moving by step each time, in either direction.
 */
package unnamed;

public final class SteppedIntIterator extends IntValueIterator {
    public final int step;
    public boolean hasMore;
    public int next;
    public final int last;

    public SteppedIntIterator(int first, int last, int step) {
        boolean hasNext;
        this.step = step;
        this.last = last;
        // The range is empty when first lies past last in the step's direction, for example first
        // 5, last 1 with step 1.
        if (step > 0 ? first <= last : first >= last) {
            hasNext = true;
        } else {
            hasNext = false;
        }
        this.hasMore = hasNext;
        // For an empty range, next starts at last, so the first nextInt call reaches the
        // no-element path.
        int start = !hasNext ? last : first;
        this.next = start;
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }

    /**
     * With first 1, last 7 and step 3, the calls return 1, 4 and 7. At 7, hasMore turns false, and
     * a further call throws.
     */
    @Override
    public int nextInt() {
        int value = this.next;
        if (value == this.last) {
            if (this.hasMore) {
                this.hasMore = false;
            } else {
                PopupItemBinder.throwNoSuchElement();
                return 0;
            }
        } else {
            this.next = this.step + value;
        }
        return value;
    }
}
