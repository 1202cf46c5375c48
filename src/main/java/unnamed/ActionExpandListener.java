/*
 * Watches the logs page's search item. Expanding is always allowed; collapsing drops the query at
 * once, so the full list returns as soon as the search field closes.
 */
package unnamed;

import android.view.MenuItem;

public final class ActionExpandListener implements MenuItem.OnActionExpandListener {
    public final LogsPage owner;

    public ActionExpandListener(LogsPage owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem item) {
        return true;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem item) {
        owner.search("", true);
        return true;
    }
}
