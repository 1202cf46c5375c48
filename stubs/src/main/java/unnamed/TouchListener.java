/*
 * Stand-in for androidx.recyclerview.widget.RecyclerView.OnItemTouchListener as the recovered code
 * implements it: its onTouchEvent takes only the event, and the real callbacks hand on to it.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public interface TouchListener extends RecyclerView.OnItemTouchListener {
    void onTouchEvent(MotionEvent e);

    @Override
    default void onTouchEvent(RecyclerView rv, MotionEvent e) {
        onTouchEvent(e);
    }

    @Override
    default void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
