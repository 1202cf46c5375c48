/*
 * The switch rows of the theme settings page (VariantHolder.setupSettingsScreen), by kind. Each
 * stores the switch under the key its row is read from, then re-applies what depends on it:
 * 9 follow system and 2 dark mode apply the night mode (applyBarSettings); 10 and 11, the bottom
 * bar switches, are only stored; 12 to 21, the nodes section, re-apply its rows
 * (applyNodeSettings); 22 and 0 to 8, the about section, re-apply its rows (applyBlurSettings).
 */
package unnamed;

import android.content.SharedPreferences;

import com.github.lanvadex.nativeutil.NativeStrings;

public final class ToggleHandler implements ConfigListener {
    public final VariantHolder page;
    public final byte kind;

    public ToggleHandler(VariantHolder page, byte kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public final void setComponentEnabled(PreferenceItem item, boolean checked) {
        VariantHolder page = this.page;
        SharedPreferences preferences = (SharedPreferences) page.secondary;
        switch (this.kind) {
            case 0:
                preferences.edit().putBoolean(NativeStrings.getString(2838638764872597160L), checked).apply();
                page.applyBlurSettings();
                return;
            case 1:
                preferences.edit().putBoolean(NativeStrings.getString(1150107223486033266L), checked).apply();
                page.applyBlurSettings();
                return;
            case 2:
                preferences.edit().putBoolean(NativeStrings.getString(8206922307740659683L), checked).apply();
                page.applyBarSettings();
                return;
            case 3:
                preferences.edit().putBoolean(NativeStrings.getString(-4142965637170770608L), checked).apply();
                page.applyBlurSettings();
                return;
            case 4:
                preferences.edit().putBoolean(NativeStrings.getString(-660896979515510224L), checked).apply();
                page.applyBlurSettings();
                return;
            case 5:
                preferences.edit().putBoolean(NativeStrings.getString(-1286051210260283461L), checked).apply();
                page.applyBlurSettings();
                return;
            case 6:
                preferences.edit().putBoolean(NativeStrings.getString(5778039050200627854L), checked).apply();
                page.applyBlurSettings();
                return;
            case 7:
                preferences.edit().putBoolean(NativeStrings.getString(3018074047176300654L), checked).apply();
                page.applyBlurSettings();
                return;
            case 8:
                preferences.edit().putBoolean(NativeStrings.getString(-5500396070244960593L), checked).apply();
                page.applyBlurSettings();
                return;
            case 9:
                preferences.edit().putBoolean(NativeStrings.getString(-7425068995683660397L), checked).apply();
                page.applyBarSettings();
                return;
            case 10:
                preferences.edit().putBoolean(NativeStrings.getString(5183400140687503737L), checked).apply();
                return;
            case 11:
                preferences.edit().putBoolean(NativeStrings.getString(-4748215237633140565L), checked).apply();
                return;
            case 12:
                preferences.edit().putBoolean(NativeStrings.getString(8235580165356461616L), checked).apply();
                page.applyNodeSettings();
                return;
            case 13:
                preferences.edit().putBoolean(NativeStrings.getString(6077060098425934282L), checked).apply();
                page.applyNodeSettings();
                return;
            case 14:
                preferences.edit().putBoolean(NativeStrings.getString(-1334733229572261589L), checked).apply();
                page.applyNodeSettings();
                return;
            case 15:
                preferences.edit().putBoolean(NativeStrings.getString(4893774935271797418L), checked).apply();
                page.applyNodeSettings();
                return;
            case 16:
                preferences.edit().putBoolean(NativeStrings.getString(4329908484041924132L), checked).apply();
                page.applyNodeSettings();
                return;
            case 17:
                preferences.edit().putBoolean(NativeStrings.getString(4114271847433374525L), checked).apply();
                page.applyNodeSettings();
                return;
            case 18:
                preferences.edit().putBoolean(NativeStrings.getString(-6712486422767983096L), checked).apply();
                page.applyNodeSettings();
                return;
            case 19:
                preferences.edit().putBoolean(NativeStrings.getString(1453630846596880844L), checked).apply();
                page.applyNodeSettings();
                return;
            case 20:
                preferences.edit().putBoolean(NativeStrings.getString(6317386928411048995L), checked).apply();
                page.applyNodeSettings();
                return;
            case 21:
                preferences.edit().putBoolean(NativeStrings.getString(455959990927605016L), checked).apply();
                page.applyNodeSettings();
                return;
            default:
                preferences.edit().putBoolean(NativeStrings.getString(3507333206614328649L), checked).apply();
                page.applyBlurSettings();
                return;
        }
    }
}
