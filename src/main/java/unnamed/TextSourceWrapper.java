/*
 * Wraps a TextSource, forwarding navigation, scale and reset calls to the delegate while supplying
 * its own SpanMetrics. Span lookups take an index from the delegate and read it from
 * metrics.spans, so the delegate's indices must lie within that array.
 */
package unnamed;

public final class TextSourceWrapper implements TextSource {
    public final TextSource delegate;

    public final SpanMetrics metrics;

    public TextSourceWrapper(TextSource delegate, SpanMetrics metrics) {
        this.delegate = delegate;
        this.metrics = metrics;
    }

    @Override
    public final SpanMetrics getMetrics() {
        return metrics;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.delegate.setEnabled(enabled);
    }

    @Override
    public final ConnectionInfo getSpanAt(int offset) {
        // Example: if the delegate maps offset 12 to index 3, the result is metrics.spans[3]. An
        // index outside the array throws ArrayIndexOutOfBoundsException.
        int index = this.delegate.offsetOf(offset);
        return this.metrics.spans[index];
    }

    @Override
    public void reset() {
        this.delegate.reset();
    }

    @Override
    public final int offsetOf(int i) {
        return this.delegate.offsetOf(i);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only when both the delegate and the metrics are equal, which matches hashCode
        // combining the two.
        if (!isSameSource(obj)) {
            return false;
        }
        if (!(obj instanceof TextSourceWrapper)) {
            return false;
        }
        TextSourceWrapper wrapper = (TextSourceWrapper) obj;
        return this.metrics.equals(wrapper.metrics);
    }

    @Override
    public void rewind() {
        this.delegate.rewind();
    }

    @Override
    public final int getCurrentIndex() {
        return this.delegate.getCurrentIndex();
    }

    @Override
    public final ConnectionInfo getCurrentSpan() {
        int currentIndex = this.delegate.getCurrentIndex();
        return this.metrics.spans[currentIndex];
    }

    /**
     * True for the same instance, or for another wrapper with an equal delegate. Metrics are not
     * compared here.
     */
    public final boolean isSameSource(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSourceWrapper)) {
            return false;
        }
        return this.delegate.equals(((TextSourceWrapper) obj).delegate);
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the delegate hash plus the metrics hash, so equal wrappers get equal
        // hashes.
        return (this.delegate.hashCode() * 31) + this.metrics.hashCode();
    }

    @Override
    public final void setScale(float f) {
        this.delegate.setScale(f);
    }

    @Override
    public void next() {
        this.delegate.next();
    }

    @Override
    public void previous() {
        this.delegate.previous();
    }

    @Override
    public final int lengthOf(int i) {
        return this.delegate.lengthOf(i);
    }

    @Override
    public final int length() {
        return this.delegate.length();
    }
}
