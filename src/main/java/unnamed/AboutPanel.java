/*
 * The about tab of MainActivity. It builds the about card (an AboutCardController over the card
 * views under the tab's content) and keeps it in step with the about preferences: a change of
 * those preferences, a new layout of the about scroll view and every resume refresh the card.
 * pause drops the refreshes still posted. MainActivity's onDestroy unregisters prefsListener and
 * removes layoutListener, which is why both are fields. The version row shows the installed version
 * as the update page does, and a tap on it opens the update page (ExtraActivity page 22).
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.github.lanvadex.R;
import com.github.lanvadex.core.base.SilentMaterialSwitch;
import com.github.lanvadex.nativeutil.NativeStrings;
import com.github.lanvadex.ui.ExtraActivity;
import com.github.lanvadex.ui.MainActivity;

public final class AboutPanel {
    public final MainActivity activity;
    /**
     * The tab's content view; null when the layout has no content_about, and then no card is built.
     */
    public final View rootView;
    public final View contentView;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Null when the content has no card background view.
     */
    public final AboutCardController cardController;
    public final SharedPreferences.OnSharedPreferenceChangeListener prefsListener;
    public final View.OnLayoutChangeListener layoutListener;
    /**
     * One reused instance, so removeCallbacks can drop a refresh that is still waiting.
     */
    public final Runnable refreshTask;

    public AboutPanel(MainActivity activity, View root) {
        this.activity = activity;
        this.rootView = root;
        this.contentView = root;
        if (root != null && root.findViewById(R.id.cv_about_card_background) != null) {
            TextView title = root.findViewById(R.id.tv_about_title);
            TextView version = root.findViewById(R.id.tv_about_version);
            cardController = new AboutCardController(root, (SilentMaterialSwitch) root.findViewById(R.id.switch_about_card),
                    root.findViewById(R.id.about_card_placeholder), title, new TextView[]{title}, new TextView[]{version});
            if (version != null) {
                version.setText(VersionFormatter.format(activity));
                version.setOnClickListener(v -> ExtraActivity.start(activity, ExtraActivity.PAGE_UPDATE));
            }
        } else {
            cardController = null;
        }
        refreshTask = this::refreshCard;
        prefsListener = (prefs, key) -> postRefresh();
        layoutListener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // Only a change of size is a new layout of the tab; a scroll moves no bounds.
            if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                postRefresh();
            }
        };
        if (root != null) {
            PrefsProvider.get(root.getContext(), NativeStrings.getString(4480795055913098622L))
                    .registerOnSharedPreferenceChangeListener(prefsListener);
        }
        View scrollView = activity.findViewById(R.id.scroll_view_about);
        if (scrollView != null) {
            scrollView.addOnLayoutChangeListener(layoutListener);
        }
    }

    public final void refreshCard() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (cardController != null) {
            cardController.refreshIfAttached();
        }
    }

    /**
     * Removing before posting keeps at most one refresh waiting.
     */
    public final void postRefresh() {
        handler.removeCallbacks(refreshTask);
        handler.post(refreshTask);
    }

    public final void resume() {
        refreshCard();
    }

    public final void pause() {
        handler.removeCallbacks(refreshTask);
    }
}
