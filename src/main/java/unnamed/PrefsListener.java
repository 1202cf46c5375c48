/*
 * Preference listener of the overview (kind 1): any change of the overview's preferences, such as
 * the logo long-press that flips the highlight, or a card shown or hidden in the card editor, is
 * applied to the screen at once.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Object target;
    public final byte kind;

    public PrefsListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        StatusPresenter p = (StatusPresenter) target;
        if (p.activity.isFinishing() || p.activity.isDestroyed()) {
            return;
        }
        p.updateHighlight();
        p.applySectionVisibility();
    }
}
