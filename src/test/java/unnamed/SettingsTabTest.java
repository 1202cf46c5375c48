package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import androidx.recyclerview.widget.RecyclerView;

import com.github.lanvadex.R;
import com.google.android.material.textfield.TextInputLayout;
import com.github.lanvadex.ui.ExtraActivity;
import com.github.lanvadex.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest extends BehindGate {

    private static ExtraActivity open(Intent intent) {
        return Robolectric.buildActivity(ExtraActivity.class, intent).setup().get();
    }

    private static PreferenceItem row(ClashSettingsFragment settings, int id) {
        return row(settings.items, id);
    }

    private static PreferenceItem row(List items, int id) {
        return (PreferenceItem) items.stream().filter(item -> ((PreferenceItem) item).id == id).findFirst().get();
    }

    private static Descriptor row(List items, String key) {
        return (Descriptor) items.stream().filter(item -> key.equals(((PreferenceItem) item).key)).findFirst().get();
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
    public void settingsTabRowOpensTheCoreSettingsPage() {
        MainActivity main = mainScreen();
        SettingsPanel tab = main.settingsPanel;
        tab.resume();
        assertEquals(View.VISIBLE, tab.rootView.getVisibility());
        tab.coreSettingsRow.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ExtraActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(21, started.getIntExtra("", 0));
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
    public void unsavedCoreSettingsOutliveARecreatedScreen() {
        Intent intent = new Intent(app, ExtraActivity.class).putExtra("", 21);
        ActivityController<ExtraActivity> screen = Robolectric.buildActivity(ExtraActivity.class, intent).setup();
        AutoUpdateSettings lan = (AutoUpdateSettings) row((ClashSettingsFragment) screen.get().controller, 202);
        lan.listener.setComponentEnabled(lan, true);
        screen.recreate();
        assertTrue(((ClashSettingsFragment) screen.get().controller).viewModel.allowLan);
    }

    @Test
    public void coreSettingsOptionRowsOfferTheirChoicesAndKeepThePick() {
        ExtraActivity core = page(21);
        ClashSettingsFragment settings = (ClashSettingsFragment) core.controller;
        settings.setLogLevel("debug");
        settings.setProxyMode("tproxy", false);
        settings.viewModel.userAgent = "curl";
        settings.bindSettingListeners();
        assertFalse(((Descriptor) row(settings, 104)).label.isEmpty());
        View anchor = core.findViewById(R.id.toolbar);
        // Row id and the number of choices its menu offers; every value is hidden, "" here.
        int[][] rows = {{104, 5}, {108, 4}, {109, 6}};
        for (int[] entry : rows) {
            Descriptor option = (Descriptor) row(settings, entry[0]);
            option.action.accept(option, anchor);
            PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
            assertEquals(entry[1], menu.getMenu().size());
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        }
        assertEquals("", settings.viewModel.logLevel);
        assertEquals("", ((Descriptor) row(settings, 104)).label);
        assertEquals("", settings.viewModel.proxyMode);
        // A save takes the user agent back from its row, which shows the pick.
        settings.syncUserAgent();
        assertEquals("", settings.viewModel.userAgent);
    }

    @Test
    public void customIntervalEntriesAskForANumberThatTheRowShowsAndTheSaveTakes() {
        ExtraActivity core = page(21);
        ClashSettingsFragment settings = (ClashSettingsFragment) core.controller;
        View anchor = core.findViewById(R.id.toolbar);
        // Row id, the number typed and the row's label for it.
        Object[][] rows = {{101, "7200", "2 hours"}, {102, "600", "10 minutes"}};
        for (Object[] entry : rows) {
            Descriptor option = (Descriptor) row(settings, (int) entry[0]);
            option.action.accept(option, anchor);
            PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
            // The custom entry comes last; its hidden value ("" here) is every entry's.
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(3));
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            List<View> views = new ArrayList<>();
            collect(dialog.getWindow().getDecorView(), views);
            EditText field = (EditText) views.stream().filter(view -> view instanceof EditText).findFirst().get();
            TextInputLayout layout = (TextInputLayout) views.stream().filter(view -> view instanceof TextInputLayout).findFirst().get();
            field.setText("0");
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            assertTrue(dialog.isShowing());
            assertEquals(app.getString(R.string.error_latency_threshold_invalid), String.valueOf(layout.getError()));
            field.setText((String) entry[1]);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(entry[2], ((Descriptor) row(settings, (int) entry[0])).label);
        }
        // The save writes these snapshot fields.
        assertEquals("7200", settings.viewModel.subscriptionUpdate);
        assertEquals("600", settings.viewModel.healthCheckUrl);
    }

    @Test
    public void coreSettingsImportStopsAtItsHiddenPatterns() {
        ClashSettingsFragment settings = (ClashSettingsFragment) page(21).controller;
        // The rows are read from the config through hidden patterns ("" here): the flag pattern
        // built from them has no group to read.
        assertThrows(IndexOutOfBoundsException.class, () -> settings.importSubscriptionConfig("allow-lan: true\n", "", ""));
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

    @Test
    public void interfaceTogglesStoreTheSwitchAndApplyTheThemeAndTheSectionRows() {
        ExtraActivity host = page(ExtraActivity.PAGE_THEME_SETTINGS);
        VariantHolder theme = (VariantHolder) host.controller;
        List items = (List) theme.primary;
        AutoUpdateSettings followSystem = (AutoUpdateSettings) row(items, 1);
        followSystem.listener.setComponentEnabled(followSystem, false);
        assertFalse(prefs.getBoolean("", true));
        // Dark mode is read under the same hidden key (""), so it is off as well: light theme.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        followSystem.listener.setComponentEnabled(followSystem, true);
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());

        // Switching a section's glass mode off makes the section's other rows unchangeable.
        AutoUpdateSettings nodesGlass = (AutoUpdateSettings) row(items, 208);
        nodesGlass.listener.setComponentEnabled(nodesGlass, false);
        assertFalse(row(items, 209).enabled);
        nodesGlass.listener.setComponentEnabled(nodesGlass, true);
        assertTrue(row(items, 209).enabled);
        AutoUpdateSettings aboutGlass = (AutoUpdateSettings) row(items, 108);
        aboutGlass.listener.setComponentEnabled(aboutGlass, false);
        assertFalse(row(items, 110).enabled);

        // The card background rows: clear stores the value meaning no image, restore removes it.
        Descriptor clear = row(items, host.getString(R.string.clear_card_background_title));
        clear.action.accept(clear, null);
        assertEquals("", prefs.getString("", null));
        Descriptor restore = row(items, host.getString(R.string.restore_card_background_title));
        restore.action.accept(restore, null);
        assertEquals(null, prefs.getString("", null));
    }

    @Test
    public void cardBackgroundPickerKeepsThePickedImageForTheAboutCard() {
        MainActivity main = mainScreen();
        main.aboutPanel = new AboutPanel(main, main.findViewById(R.id.content_about));
        main.pickImage();
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.getAction());
        // The main screen stops in onCreate (see BehindGate.mainScreen), so it never starts and
        // its result registry keeps the answer back: the picked image goes to the callback here.
        Uri image = Uri.parse("content://media/picker/0/images/42");
        // The storage access check reads the device's external storage, which a device always has.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        new CallbackAdapter(main, (byte) 4).onUriPicked(image);
        assertEquals(image.toString(), prefs.getString("", null));
    }

    @Test
    public void languagePickerStoresANewChoiceAndRestartsTheMainScreen() {
        prefs.edit().putString("", "en").commit();
        ExtraActivity host = page(ExtraActivity.PAGE_GENERAL_SETTINGS);
        Descriptor language = (Descriptor) ((GeneralSettingsPage) host.controller).items.get(0);
        language.action.accept(language, host.findViewById(R.id.toolbar));
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals(4, menu.getMenu().size());
        // Every language value is a hidden string (""), which differs from the stored "en".
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(2));
        assertEquals("", prefs.getString("", null));
        assertTrue(host.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // Picking the language already stored changes nothing.
        ExtraActivity again = page(ExtraActivity.PAGE_GENERAL_SETTINGS);
        Descriptor same = (Descriptor) ((GeneralSettingsPage) again.controller).items.get(0);
        same.action.accept(same, again.findViewById(R.id.toolbar));
        PopupMenu second = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(second).getOnMenuItemClickListener().onMenuItemClick(second.getMenu().getItem(1));
        assertFalse(again.isFinishing());
    }

    @Test
    public void shortcutActionStopsAtItsHiddenIdAndReportsTheFailure() {
        ExtraActivity activity = page(ExtraActivity.PAGE_GENERAL_SETTINGS);
        Descriptor shortcut = (Descriptor) ((GeneralSettingsPage) activity.controller).items.get(3);
        shortcut.action.accept(shortcut, null);
        shadowOf(Looper.getMainLooper()).idle();
        // The shortcut's id is a hidden string (""), which ShortcutInfo.Builder refuses: the
        // failure is reported, nothing is pinned and the pinned flag stays unset.
        assertEquals(activity.getString(R.string.shortcut_add_failed_toast), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.getSystemService(ShortcutManager.class).getPinnedShortcuts().isEmpty());
        assertFalse(activity.getPreferences(0).getBoolean("", false));
    }
}
