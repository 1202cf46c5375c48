/*
 * Stand-in for androidx.recyclerview.widget.ChildHelper (package-private in RecyclerView), the
 * view's child list as RecyclerHost.B: the attached children and the ones hidden from the layout
 * (kept while they animate out).
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class ChildList {
    public final ViewGroup parent;
    public final List hiddenViews = new ArrayList();

    public ChildList(ViewGroup parent) {
        this.parent = parent;
    }

    public int childCount() {
        return parent.getChildCount();
    }

    public View childAt(int index) {
        return parent.getChildAt(index);
    }
}
