/*
 * The guide's two footer buttons, told apart by kind: 0 is next, 1 is skip. Next moves one page
 * on and finishes the guide from the last page; it does nothing on the privacy page until the
 * agreement is accepted. Skip goes straight to the privacy page while the agreement is open, and
 * finishes the guide once it is accepted.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.github.lanvadex.R;

public final class GuideButtonListener implements View.OnClickListener {
    public final GuideController guide;
    public final Activity activity;
    public final byte kind;

    public GuideButtonListener(GuideController guide, Activity activity, byte kind) {
        this.guide = guide;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        GuideController guide = this.guide;
        int privacyPage = guide.privacyPage();
        switch (kind) {
            case 0:
                if (guide.currentPage == privacyPage && !guide.agreed) {
                    ToastUtils.show(activity, activity.getString(R.string.guide_agreement_required));
                    return;
                }
                if (guide.isLastPage()) {
                    GuideActions.finishGuide(activity);
                    return;
                }
                guide.pager.setCurrentItem(guide.currentPage + 1, true);
                return;
            default:
                if (!guide.agreed && privacyPage >= 0) {
                    guide.pager.setCurrentItem(privacyPage, true);
                    return;
                }
                GuideActions.finishGuide(activity);
                return;
        }
    }
}
