/*
 * Base decoration with empty drawing hooks and zero offsets, for subclasses to override.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDecorator extends RecyclerView.ItemDecoration {

    public void getItemOffsets(
            Rect outRect,
            View view,
            RecyclerView parent
    ) {
        ((LayoutParamsBase) view.getLayoutParams()).holder.getClass();

        // 默认实现 - 无边距
        outRect.set(0, 0, 0, 0);
    }

    public void onDrawOver(
            Canvas c,
            RecyclerView parent
    ) {
    }

    public void onDraw(
            Canvas c,
            RecyclerView parent
    ) {
    }
}
