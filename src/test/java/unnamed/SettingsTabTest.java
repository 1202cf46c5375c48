package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.github.lanvadex.R;
import com.github.lanvadex.ui.ExtraActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest extends BehindGate {

    private ExtraActivity page(int number) {
        // The page key is a hidden string, "" here.
        return open(new Intent(app, ExtraActivity.class).putExtra("", number));
    }

    private static ExtraActivity open(Intent intent) {
        return Robolectric.buildActivity(ExtraActivity.class, intent).setup().get();
    }

    private static PreferenceItem row(ClashSettingsFragment settings, int id) {
        return (PreferenceItem) settings.items.stream().filter(item -> ((PreferenceItem) item).id == id).findFirst().get();
    }

    /** Runs the main looper until the condition holds (work handed over from background threads). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void apiSettingsPageOpensFromTheCoreSettingsAndSavesTheSecretForTheNextSave() {
        ExtraActivity core = page(21);
        ClashSettingsFragment settings = (ClashSettingsFragment) core.controller;
        LinkItem link = (LinkItem) row(settings, 302);
        link.handler.accept(link, null);
        Intent started = shadowOf(core).getNextStartedActivity();
        assertEquals(4, started.getIntExtra("", 0));

        ExtraActivity page = open(started);
        ApiSettingsPage api = (ApiSettingsPage) page.controller;
        RecyclerView list = page.findViewById(R.id.recycler_view);
        ((InputHolder) list.findViewHolderForAdapterPosition(1)).editText.setText("s3cret");
        ((ButtonGroupHolder) list.findViewHolderForAdapterPosition(2)).primaryButton.performClick();
        // Both keys are "" here, so the secret, written last, is what both read back.
        assertEquals("s3cret", ApiSettingsPage.secret(app));
        assertTrue(page.isFinishing());
        assertEquals("s3cret", api.secret.text);

        settings.refreshViews();
        assertEquals("s3cret", settings.settings.secret);
    }

    @Test
    public void coreSettingsRowsShowTheChosenValuesAndKeepTheSwitches() {
        ClashSettingsFragment settings = (ClashSettingsFragment) page(21).controller;
        settings.setSubscriptionUpdate("7200");
        assertEquals("2 hours", ((Descriptor) row(settings, 101)).label);
        settings.setHealthCheckUrl("600");
        assertEquals("10 minutes", ((Descriptor) row(settings, 102)).label);
        // A value that is no number is shown as it is.
        settings.setSubscriptionUpdate("daily");
        assertEquals("daily", ((Descriptor) row(settings, 101)).label);
        settings.setDnsMode("");
        assertEquals("", ((Descriptor) row(settings, 106)).label);

        AutoUpdateSettings lan = (AutoUpdateSettings) row(settings, 202);
        lan.listener.setComponentEnabled(lan, true);
        assertTrue(settings.viewModel.allowLan);
        settings.refreshViews();
        assertTrue(settings.settings.allowLan);
    }

    @Test
    public void coreSettingsSaveAppliesTheStoredConfigOrAsksForACheck() throws InterruptedException {
        ClashSettingsFragment settings = (ClashSettingsFragment) page(21).controller;
        await(() -> !settings.updating);
        // No stored copy of the config: the save asks for a check first.
        settings.onMenuItemSelected(new RoboMenuItem(R.id.action_save));
        String checking = app.getString(R.string.config_quick_checking);
        await(() -> checking.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(checking, ShadowToast.getTextOfLatestToast());
        await(() -> !settings.updating);
        // The save that asked for a check is over, so the next one runs.
        assertFalse(settings.saving);

        assertTrue(VerifyStore.save(app, "mode: rule\n", "config.yaml"));
        settings.onMenuItemSelected(new RoboMenuItem(R.id.action_save));
        String saved = app.getString(R.string.save);
        await(() -> saved.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(saved, ShadowToast.getTextOfLatestToast());
        assertFalse(settings.saving);
    }
}
