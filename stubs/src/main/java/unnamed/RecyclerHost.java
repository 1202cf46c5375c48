/*
 * Stand-in for androidx.recyclerview.widget.RecyclerView with the package-private members that the
 * copies of its own code (FastScrollerDecoration, WrapperAdapter's adapter-update helpers) reach,
 * under the names they use: J its layout manager, B its child list, y its view cache, D0 its layout
 * state, G0 and H0 whether items were added or removed and whether items changed since the last
 * layout, K(view) the holder of a child, L the item decorations that f adds (drawn here around the
 * view's own drawing, through their two-argument draw calls), M the item touch listeners (N the
 * one that took the current gesture) and F0 the scroll listeners (told of each scroll); P marks
 * the decoration insets dirty and g adds a scroll listener. Everything else is the real
 * RecyclerView.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class RecyclerHost extends RecyclerView {
    /** Stand-in for RecyclerView.State's package-private mStructureChanged. */
    public static final class LayoutState {
        public boolean structureChanged;
    }

    public final RecyclerGuard J = new RecyclerGuard(this);
    public final ChildList B = new ChildList(this);
    public final ViewRecycler y = new ViewRecycler(this);
    public final LayoutState D0 = new LayoutState();
    public boolean G0;
    public boolean H0;
    public final ArrayList L = new ArrayList();
    public final ArrayList M = new ArrayList();
    public RecyclerView.OnItemTouchListener N;
    public ArrayList F0 = new ArrayList();

    public RecyclerHost(Context context) {
        this(context, null);
    }

    public RecyclerHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (F0 == null) {
                    return;
                }
                for (Object listener : new ArrayList(F0)) {
                    ((RecyclerView.OnScrollListener) listener).onScrolled(view, dx, dy);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                if (F0 == null) {
                    return;
                }
                for (Object listener : new ArrayList(F0)) {
                    ((RecyclerView.OnScrollListener) listener).onScrollStateChanged(view, newState);
                }
            }
        });
    }

    /** The holder of child, or null when child is not a child of a RecyclerView. */
    public static ItemViewHolder K(View child) {
        if (child == null) {
            return null;
        }
        ViewParent parent = child.getParent();
        if (!(parent instanceof RecyclerView)) {
            return null;
        }
        RecyclerView.ViewHolder holder = ((RecyclerView) parent).getChildViewHolder(child);
        return holder instanceof ItemViewHolder ? (ItemViewHolder) holder : null;
    }

    public final void P() {
        invalidateItemDecorations();
    }

    public final void f(RecyclerView.ItemDecoration decoration) {
        J.assertNotInLayoutOrScroll("Cannot add item decoration during a scroll  or layout");
        if (L.isEmpty()) {
            setWillNotDraw(false);
        }
        L.add(decoration);
        P();
        requestLayout();
    }

    public final void g(RecyclerView.OnScrollListener listener) {
        if (F0 == null) {
            F0 = new ArrayList();
        }
        F0.add(listener);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Object decoration : L) {
            ((RecyclerView.ItemDecoration) decoration).onDraw(canvas, this);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        for (Object decoration : L) {
            ((RecyclerView.ItemDecoration) decoration).onDrawOver(canvas, this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            N = null;
        }
        if (N == null) {
            for (Object item : M) {
                RecyclerView.OnItemTouchListener listener = (RecyclerView.OnItemTouchListener) item;
                if (listener.onInterceptTouchEvent(this, event) && action != MotionEvent.ACTION_CANCEL) {
                    N = listener;
                    return true;
                }
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        RecyclerView.OnItemTouchListener listener = N;
        if (listener != null) {
            listener.onTouchEvent(this, event);
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                N = null;
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
