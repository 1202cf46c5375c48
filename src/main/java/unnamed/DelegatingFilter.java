/*
 * Wraps a CallbackFilterSource built from the given callback and forwards readiness, read and skip
 * calls to it, returning its results unchanged.
 */
package unnamed;

public final class DelegatingFilter implements FilterSource {
    public final FilterSource delegate;

    public DelegatingFilter(CallbackAdapter callback) {
        delegate = new CallbackFilterSource(callback);
    }

    @Override
    public boolean isReady() {
        return delegate.isReady();
    }

    @Override
    public int read(DensityScope sink, int byteCount) {
        return delegate.read(sink, byteCount);
    }

    @Override
    public int skip(DensityScope sink, int byteCount) {
        return delegate.skip(sink, byteCount);
    }
}
