/*
 * Works out a view's content size from its layout params, falling back to its current size, with
 * padding subtracted in both cases. When either dimension can't be resolved yet, awaitSize waits
 * for the next pre-draw pass instead of returning. Two instances are equal when they wrap equal
 * views.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class RealViewSizeResolver implements SizeSource {
    public final View view;

    public RealViewSizeResolver(View view) {
        this.view = view;
    }

    /**
     * Prefers the layout size over the actual size, each minus padding. A layout width of 200 with
     * 16+16 padding gives 168 px, while MATCH_PARENT (-1) goes negative and falls back to the
     * laid-out width. Null means both results are zero or negative, as for a view not yet laid
     * out.
     */
    public static SizeDimension resolveSize(int layoutSize, int actualSize, int padding) {
        // -2 is WRAP_CONTENT, which leaves the dimension undefined
        if (layoutSize == -2) {
            return UndefinedDimension.INSTANCE;
        }
        if ((layoutSize -= padding) > 0) {
            PixelDimension.check(layoutSize);
            return new PixelDimension(layoutSize);
        }
        if ((actualSize -= padding) > 0) {
            PixelDimension.check(actualSize);
            return new PixelDimension(actualSize);
        }
        return null;
    }

    public final ResolvedSize computeSize() {
        View view = this.view;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Missing layout params count as -1, so only the view's current size is used.
        int fallback = -1;
        int layoutWidth = layoutParams != null ? layoutParams.width : -1;
        int width = view.getWidth();
        int paddingLeft = view.getPaddingLeft();
        SizeDimension resolvedWidth = RealViewSizeResolver.resolveSize(layoutWidth, width, view.getPaddingRight() + paddingLeft);
        // Width is resolved first; if it is unknown, height is not computed at all.
        if (resolvedWidth == null) {
            return null;
        }
        ViewGroup.LayoutParams layoutParams1 = view.getLayoutParams();
        int layoutHeight = layoutParams1 != null ? layoutParams1.height : fallback;
        int height = view.getHeight();
        int paddingTop = view.getPaddingTop();
        SizeDimension resolvedHeight = RealViewSizeResolver.resolveSize(layoutHeight, height, view.getPaddingBottom() + paddingTop);
        if (resolvedHeight == null) {
            return null;
        }
        return new ResolvedSize(resolvedWidth, resolvedHeight);
    }

    @Override
    public final Object awaitSize(SuspendContinuation continuation) {
        ResolvedSize size = this.computeSize();
        if (size != null) {
            return size;
        }
        // Suspend until the next pre-draw pass provides a size
        CancellableWaiter waiter = new CancellableWaiter(1, ResultUtils.intercepted(continuation));
        waiter.prepare();
        ViewTreeObserver viewTreeObserver = this.view.getViewTreeObserver();
        PreDrawWaiter listener = new PreDrawWaiter(this, viewTreeObserver, waiter);
        viewTreeObserver.addOnPreDrawListener(listener);
        // The cancel hook is given the observer and the listener registered above, so cancelling
        // the wait can reach that listener.
        waiter.onCancel(new ProcedureTask(this, viewTreeObserver, listener, (byte)2));
        return waiter.getResult();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof RealViewSizeResolver && EqualityUtils.areEqual(this.view, ((RealViewSizeResolver)object).view)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 is Boolean.TRUE's hash, which folds the fixed subtractPadding=true shown by
        // toString into the result.
        return this.view.hashCode() * 31 + 1231;
    }

    @Override
    public final String toString() {
        return "RealViewSizeResolver(view=" + this.view + ", subtractPadding=true)";
    }
}
