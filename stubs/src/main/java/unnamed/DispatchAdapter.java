/*
 * Stand-in for a merged lambda class; kind 2 is Firebase's ComponentMonitor factory (Firebase is
 * not in the build): creates the wrapped component inside a trace section named after it.
 * Kind 21 is the app's own lambda merged into the same class: the update page's scroll-change
 * listener, which fades the toolbar title (second) in as the page (first) scrolls.
 */
package unnamed;

import android.os.Trace;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

public final class DispatchAdapter implements TraceWrapper.Factory, NestedScrollView.OnScrollChangeListener {
    public final Object first;
    public final Object second;
    public final byte kind;

    public DispatchAdapter(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object create(Object container) {
        Trace.beginSection((String) this.first);
        try {
            return ((TraceWrapper) this.second).factory.create(container);
        } finally {
            Trace.endSection();
        }
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ((ScrollFadeTarget) this.first).updateFadeAlpha((TextView) this.second, scrollY);
    }
}
