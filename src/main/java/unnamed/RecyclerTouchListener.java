/*
 * Watches RecyclerView touches in one of two modes chosen by kind. Kind 0 treats target as a
 * LogsPage and records, as its follow flag, whether a gesture ended with its list unable to scroll
 * further down, and it never intercepts. Any other kind treats target as a boolean[] whose first element,
 * which its owner can change between events, decides interception.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerTouchListener implements TouchListener {
    public final byte kind;
    public final Object target;

    public RecyclerTouchListener(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // unnamed.TouchListener
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent ev) {
        switch (this.kind) {
            case 0:
                // Down clears the flag; up or cancel sets it when the view cannot scroll further down.
                int actionMasked = ev.getActionMasked();
                if (actionMasked == 0) {
                    ((LogsPage) this.target).showEmptyHint = false;
                } else if (actionMasked == 1 || actionMasked == 3) {
                    final LogsPage host = (LogsPage) this.target;
                    View view = host.recyclerView;
                    if (view != null && !view.canScrollVertically(1)) {
                        host.showEmptyHint = true;
                    }
                }
                return false;
            default:
                return ((boolean[]) this.target)[0];
        }
    }

    @Override // unnamed.TouchListener
    public final void onTouchEvent(MotionEvent e) {
    }
}
