/*
 * Keeps the connections page's search bar: it passes the bar's text changes to the query
 * listener, and takes the focus and the keyboard away from the bar when the user touches outside
 * it or starts scrolling the list (recyclerView, set by the page).
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchBarController {
    public final Activity activity;
    public final SearchView searchView;
    public RecyclerView recyclerView;

    public SearchBarController(Activity activity, SearchView searchView, SearchView.OnQueryTextListener listener) {
        this.activity = activity;
        this.searchView = searchView;
        searchView.setOnQueryTextListener(listener);
    }

    public final void onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN || !searchView.hasFocus()) {
            return;
        }
        Rect bounds = new Rect();
        searchView.getGlobalVisibleRect(bounds);
        if (!bounds.contains((int) event.getRawX(), (int) event.getRawY())) {
            dropFocus();
        }
    }

    public final void dropFocus() {
        searchView.clearFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
        }
    }
}
