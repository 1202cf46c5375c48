/*
 * Back-press callback picked by kind. Kind 2 is the guide's: it goes back one page, and on the
 * first page it leaves the activity.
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
