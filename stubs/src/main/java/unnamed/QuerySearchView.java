/*
 * Stand-in for androidx.appcompat.widget.SearchView with the private members its own text watcher
 * (SearchTextWatcher's default kind) and suggestion-row listener (SelectionListener) reach, under
 * the names those copies use: L is the query field, w0 the user's query, v0 the last text the
 * query listener was told, j0 that listener, u0 whether a voice button is offered, n0 whether the
 * view is iconified, Q the go button and S the voice button; u, q and t refresh the submit button,
 * the close button and the submit area from the public state, and m puts a suggestion row's text
 * into the query field. Everything else is the real SearchView.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.cursoradapter.widget.CursorAdapter;

public class QuerySearchView extends SearchView {
    public final SearchView.SearchAutoComplete L;
    public final View Q;
    public final View S;
    public CharSequence w0;
    public CharSequence v0;
    public SearchView.OnQueryTextListener j0;
    public boolean u0;
    public boolean n0;

    public QuerySearchView(Context context) {
        this(context, null);
    }

    public QuerySearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        L = findViewById(androidx.appcompat.R.id.search_src_text);
        Q = findViewById(androidx.appcompat.R.id.search_go_btn);
        S = findViewById(androidx.appcompat.R.id.search_voice_btn);
        n0 = isIconified();
    }

    @Override
    public void setOnQueryTextListener(SearchView.OnQueryTextListener listener) {
        super.setOnQueryTextListener(listener);
        j0 = listener;
    }

    @Override
    public void setIconified(boolean iconify) {
        super.setIconified(iconify);
        n0 = isIconified();
    }

    /** Shows the go button when submitting is enabled, the view is open and there is text. */
    public final void u(boolean hasText) {
        boolean show = isSubmitButtonEnabled() && !n0 && hasText && hasFocus();
        Q.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Shows the close button while there is text or the view is not iconified by default. */
    public final void q() {
        View close = findViewById(androidx.appcompat.R.id.search_close_btn);
        boolean hasText = !TextUtils.isEmpty(L.getText());
        boolean show = hasText || (isIconfiedByDefault() && !n0);
        close.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Shows the submit area while the go button or the voice button is shown. */
    public final void t() {
        View area = findViewById(androidx.appcompat.R.id.submit_area);
        boolean show = Q.getVisibility() == View.VISIBLE || S.getVisibility() == View.VISIBLE;
        area.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Puts the text of suggestion row position into the query field without submitting it. */
    public final void m(int position) {
        CursorAdapter adapter = getSuggestionsAdapter();
        if (adapter == null) {
            return;
        }
        Cursor cursor = adapter.getCursor();
        if (cursor != null && cursor.moveToPosition(position)) {
            CharSequence text = adapter.convertToString(cursor);
            if (text != null) {
                setQuery(text, false);
            }
        }
    }
}
