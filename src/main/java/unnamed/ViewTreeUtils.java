/*
 * Holds two static helpers: one walks up a view hierarchy looking for a lifecycle holder stored as
 * a view tag, and the other maps an int to one of the values 1, 2 or 3.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.core.viewtree.ViewTree;
import androidx.lifecycle.LifecycleOwner;

import com.github.lanvadex.R;

public abstract class ViewTreeUtils {
    public static final LifecycleOwner findLifecycleOwner(View view) {
        LifecycleOwner lifecycleOwner = null;
        View current = view;
        // Starts at the given view and climbs through parents until a view carries a
        // LifecycleOwner under the lifecycle owner tag. It returns null when the chain ends,
        // including when a parent is not a View.
        while (true) {
            if (current == null) {
                return lifecycleOwner;
            }
            Object tag = current.getTag(R.id.view_tree_lifecycle_owner);
            LifecycleOwner lifecycleOwner2 = tag instanceof LifecycleOwner ? (LifecycleOwner) tag : null;
            if (lifecycleOwner2 != null) {
                return lifecycleOwner2;
            }
            ViewParent parent = ViewTree.getParentOrViewTreeDisjointParent(current);
            current = parent instanceof View ? (View) parent : null;
        }
    }

    public static int resolveValue(int i) {
        int[] values = {1, 2, 3};
        int index = 0;

        while (index < 3) {
            int value = values[index];
            index++;
            if (value == 0) {
                throw new NullPointerException();
            }
            // Returns i + 1 for i in 0..2; for example, 1 yields 2. Any other input falls back to
            // 1.
            if (value - 1 == i) {
                return value;
            }
        }
        return 1;
    }
}
