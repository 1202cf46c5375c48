/*
 * Stand-in for androidx.recyclerview.widget.ViewBoundsCheck.Callback (package-private in
 * RecyclerView): the parent's content edges and each child's decorated edges along one axis.
 */
package unnamed;

import android.view.View;

public interface ChildBoundsSource {
    View getChildAt(int index);

    int getSpanCount();

    int getContentEnd();

    int getDecoratedTop(View view);

    int getDecoratedBottom(View view);
}
