/*
 * Back-press callback picked by kind. Kind 0 is the logs page's, which acts as its up arrow: an
 * open search closes first, otherwise reading stops and the page closes. Kind 2 is the guide's: it
 * goes back one page, and on the first page it leaves the activity.
 */
package unnamed;

import android.app.Activity;

public final class InitCallback extends BackPressCallback {
    public final Object owner;
    public final Activity activity;
    public final byte kind;

    public InitCallback(Object owner, Activity activity, byte kind) {
        super(true);
        this.owner = owner;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onBackPressed() {
        switch (kind) {
            case 0: {
                LogsPage logs = (LogsPage) owner;
                if (logs.searchMenuItem != null && logs.searchMenuItem.isActionViewExpanded()) {
                    logs.searchMenuItem.collapseActionView();
                    return;
                }
                logs.stopReading();
                activity.finish();
                return;
            }
            default:
                GuideController guide = (GuideController) owner;
                if (guide.currentPage > 0) {
                    guide.pager.setCurrentItem(guide.currentPage - 1, true);
                    return;
                }
                activity.finish();
                return;
        }
    }
}
