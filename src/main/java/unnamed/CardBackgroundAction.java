/*
 * The two button rows at the end of the about section of the theme settings page
 * (VariantHolder.setupSettingsScreen), by kind: 0 restores the about card's built-in background
 * by removing the stored image, so the light or dark default applies again; 1 clears the
 * background by storing the value that means no image. Both write the page's preferences, where
 * the about card reads its image (CardStateHolder.imageKey), and the card refreshes on the
 * change.
 */
package unnamed;

import android.content.SharedPreferences;

import com.github.lanvadex.nativeutil.NativeStrings;
import com.github.lanvadex.ui.ExtraActivity;

import java.util.function.BiConsumer;

public final class CardBackgroundAction implements BiConsumer {
    public final VariantHolder page;
    public final ExtraActivity activity;
    public final byte kind;

    public CardBackgroundAction(VariantHolder page, ExtraActivity activity, byte kind) {
        this.page = page;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object item, Object view) {
        SharedPreferences preferences = (SharedPreferences) page.secondary;
        String imageKey = NativeStrings.getString(-2072808494069632940L);
        switch (this.kind) {
            case 0:
                preferences.edit().remove(imageKey).apply();
                return;
            default:
                preferences.edit().putString(imageKey, NativeStrings.getString(96686339992653789L)).apply();
                return;
        }
    }
}
