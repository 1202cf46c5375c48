/*
 * Focus listener of the logs page's search field (kind 2): when the field loses focus with no
 * query typed, the search item collapses again.
 */
package unnamed;

import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

public final class QueryFocusChangeListener implements View.OnFocusChangeListener {
    public final LogsPage owner;
    public final byte kind;

    public QueryFocusChangeListener(LogsPage owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        MenuItem item = owner.searchMenuItem;
        if (!hasFocus && item != null && item.isActionViewExpanded() && TextUtils.isEmpty(owner.searchQuery)) {
            item.collapseActionView();
        }
    }
}
