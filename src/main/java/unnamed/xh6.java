/*
 * a() returns the m26 stored in a view's coil3_request_manager tag. On the first call it creates
 * one, registers it as the view's attach-state listener and stores it in the tag. b() scans the
 * first i array slots and reports only the first null one.
 */
package unnamed;

import android.view.View;

import com.github.lanvadex.R;

public abstract class xh6 {
    public static final m26 a(View view) {
        Object tag = view.getTag(R.id.coil3_request_manager);
        m26 existing = tag instanceof m26 ? (m26) tag : null;
        if (existing != null) {
            return existing;
        }
        m26 manager = null;
        // A second read under the view's lock, so two threads that both miss the fast read cannot
        // each create and register a manager.
        synchronized (view) {
            Object currentTag = view.getTag(R.id.coil3_request_manager);
            if (currentTag instanceof m26) {
                manager = (m26) currentTag;
            }
            if (manager == null) {
                manager = new m26(view);
                view.addOnAttachStateChangeListener(manager);
                view.setTag(R.id.coil3_request_manager, manager);
            }
        }
        return manager;
    }

    public static void b(Object[] objArr, int i) {
        for (int i2 = 0; i2 < i; i2++) {
            if (objArr[i2] == null) {
                int length = String.valueOf(i2).length();
                // "at index " is 9 chars, so the builder's capacity is the digit count of i2 plus
                // 9; for index 12 that gives 11.
                vl1.s(uh0.k(i2, "at index ", new StringBuilder(length + 9)));
                break;
            }
        }
    }
}
