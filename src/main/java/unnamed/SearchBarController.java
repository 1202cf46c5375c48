/*
 * Keeps the connections page's search bar: every change of the bar's text goes to the page's
 * callback, and the focus and the keyboard leave the bar when the text is submitted, when the user
 * touches outside the bar, or when the list (recyclerView, set by the page) starts scrolling.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchBarController implements SearchView.OnQueryTextListener {
    public final Activity activity;
    public final SearchView searchView;
    public final StringCallback callback;
    public RecyclerView recyclerView;

    public SearchBarController(Activity activity, SearchView searchView, StringCallback callback) {
        this.activity = activity;
        this.searchView = searchView;
        this.callback = callback;
        searchView.setOnQueryTextListener(this);
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        callback.onResult(newText == null ? "" : newText);
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        dropFocus();
        return true;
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

    // Read by the bar's clear button (ClickHandler kind 12) before it empties the query: a bar that
    // is being typed in keeps the focus, any other drops it with the keyboard.
    public final boolean shouldRefocus() {
        return searchView.hasFocus();
    }

    // Read by the bar's touch listener (TouchDispatcher kind 2): a bar without focus takes it, with
    // the keyboard, on the first touch.
    public final boolean isInputActive() {
        return searchView.hasFocus();
    }

    public final void dropFocus() {
        searchView.clearFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
        }
    }
}
