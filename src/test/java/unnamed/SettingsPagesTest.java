package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.lanvadex.R;
import com.github.lanvadex.ui.ExtraActivity;
import com.github.lanvadex.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest extends BehindGate {

    /** Clicks a row of the settings tab and opens the page it starts. */
    private static ExtraActivity open(MainActivity main, View row, int page) {
        row.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(page, started.getIntExtra("", 0));
        return Robolectric.buildActivity(ExtraActivity.class, started).setup().get();
    }

    @Test
    public void settingsTabRowsOpenTheThemeGeneralAndDiagnosticsPages() {
        // The device information asks Environment about the first external volume.
        ShadowEnvironment.addExternalDir("sdcard");
        MainActivity main = mainScreen();
        SettingsPanel tab = main.settingsPanel;
        ExtraActivity theme = open(main, tab.themeSettingsRow, 1);
        assertTrue(theme.controller instanceof VariantHolder);
        ExtraActivity general = open(main, tab.generalSettingsRow, 2);
        assertEquals(4, ((RecyclerView) general.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        ExtraActivity diagnostics = open(main, tab.diagnosticsRow, 3);
        assertEquals(2, ((RecyclerView) diagnostics.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertFalse(diagnostics.isFinishing());
    }

    @Test
    public void hideIconSwitchTurnsTheLauncherComponentOffAndOn() {
        MainActivity main = mainScreen();
        ExtraActivity page = open(main, main.settingsPanel.generalSettingsRow, 2);
        AutoUpdateSettings hide = (AutoUpdateSettings) ((GeneralSettingsPage) page.controller).items.get(1);
        assertFalse(hide.checked);
        // The component's class name is the package and a hidden suffix, "" here.
        ComponentName launcher = new ComponentName(page, page.getPackageName());
        hide.listener.setComponentEnabled(hide, true);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, page.getPackageManager().getComponentEnabledSetting(launcher));
        hide.listener.setComponentEnabled(hide, false);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, page.getPackageManager().getComponentEnabledSetting(launcher));
    }

    @Test
    public void densityResetStoresTheDefaultAndRestartsTheMainScreen() {
        MainActivity main = mainScreen();
        ExtraActivity page = open(main, main.settingsPanel.generalSettingsRow, 2);
        prefs.edit().putInt("", 420).commit();
        Descriptor reset = (Descriptor) ((GeneralSettingsPage) page.controller).items.get(2);
        reset.action.accept(reset, null);
        assertEquals(0, prefs.getInt("", -1));
        assertEquals(page.getString(R.string.done), ShadowToast.getTextOfLatestToast());
        Intent restart = shadowOf(page).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(page.isFinishing());
    }
}
