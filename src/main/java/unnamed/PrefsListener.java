/*
 * Preference listener of the overview (kind 1): any change of the overview's preferences, such as
 * the logo long-press that flips the highlight, or a card shown or hidden in the card editor, is
 * applied to the screen at once. Kind 0 is the nodes panel's: on a change it re-reads the panel's
 * preferences, posted to the panel's view so that it runs on the main thread after the write.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;

public final class PrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Object target;
    public final byte kind;
    /** The nodes panel's root view (kind 0), or null. */
    public final View view;

    public PrefsListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
        this.view = null;
    }

    public PrefsListener(NodesListener panel, View view) {
        this.target = panel;
        this.kind = 0;
        this.view = view;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if (kind == 0) {
            NodesListener panel = (NodesListener) target;
            if (view != null) {
                view.post(panel::loadPreferences);
            } else {
                panel.loadPreferences();
            }
            return;
        }
        StatusPresenter p = (StatusPresenter) target;
        if (p.activity.isFinishing() || p.activity.isDestroyed()) {
            return;
        }
        p.updateHighlight();
        p.applySectionVisibility();
    }
}
