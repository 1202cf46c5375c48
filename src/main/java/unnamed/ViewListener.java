/*
 * Callback interface that receives a view, five integers and an int array.
 */
package unnamed;

import android.view.View;

public interface ViewListener extends ViewCallback
{
    void onViewChanged(final View p0, final int p1, final int p2, final int p3, final int p4, final int p5, final int[] p6);
}
