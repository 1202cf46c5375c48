package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.widget.SearchView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lanvadex.R;
import com.github.lanvadex.data.SubscriptionItem;
import com.github.lanvadex.ui.ExtraActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/** Jobs of the network filter (16), subscriptions (17) and web panel (24) pages. */
@RunWith(RobolectricTestRunner.class)
public class FilterSubsWebTest extends BehindGate {

    private static void drain(ExecutorService executor) throws Exception {
        executor.submit(() -> { }).get(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static PreferenceItem row(NetworkFilterFragment filter, int id) {
        for (PreferenceItem item : filter.items) {
            if (item.id == id) {
                return item;
            }
        }
        throw new AssertionError("no row " + id);
    }

    private static void toggle(NetworkFilterFragment filter, int id, boolean checked) {
        AutoUpdateSettings item = (AutoUpdateSettings) row(filter, id);
        item.listener.setComponentEnabled(item, checked);
    }

    @Test
    public void networkFilterSwitchesAddAMacRuleAndSave() throws Exception {
        ExtraActivity activity = page(ExtraActivity.PAGE_NETWORK_FILTER);
        NetworkFilterFragment filter = (NetworkFilterFragment) activity.controller;
        drain(filter.executor);
        // First run: control is off, so the Wi-Fi rows are there but locked.
        assertFalse(row(filter, 5).enabled);

        toggle(filter, 1, true);
        assertTrue(row(filter, 5).enabled);
        assertTrue(((AutoUpdateSettings) row(filter, 7)).checked);
        // MAC matching turns SSID matching off.
        toggle(filter, 5, true);
        assertTrue(filter.macMatching);
        assertFalse(((AutoUpdateSettings) row(filter, 7)).checked);

        // Save stores the switches on the worker (every key is "" here, so the last one written,
        // SSID matching, is what the file keeps) and rebuilds the rows.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_save)));
        drain(filter.executor);
        assertFalse(prefs.getBoolean("", true));
        assertTrue(filter.matchingActive);

        // The settings row shows its rules section; a typed SSID and MAC become rules.
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        int position = filter.items.indexOf(row(filter, 6));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        MacFilterViewHolder holder = (MacFilterViewHolder) list.findViewHolderForAdapterPosition(position);
        assertEquals(View.VISIBLE, holder.detailsView.getVisibility());
        // The current Wi-Fi button reads the network through a hidden root command, which gives
        // no output here; the patterns ("") then match empty text, which both fields take.
        holder.macInput.setText("typed");
        holder.currentWifiButton.performClick();
        drain(holder.delegate.executor);
        assertEquals("", holder.macInput.getText().toString());
        assertEquals("", holder.ssidInput.getText().toString());
        holder.macInput.setText(" aa:bb:cc:dd:ee:ff ");
        holder.ssidInput.setText("home");
        holder.addButton.performClick();
        assertEquals(Set.of("AA:BB:CC:DD:EE:FF"), filter.macRules);
        assertTrue(filter.ssidRules.contains("home"));
        assertEquals("home", filter.nameOverrides.get("AA:BB:CC:DD:EE:FF"));
        assertTrue(holder.rulesView.getText().toString().endsWith(
                activity.getString(R.string.mac_rule_with_name, "AA:BB:CC:DD:EE:FF", "home")));
    }

    @Test
    public void subscriptionsKeepOneInUseAndStopAtTheHiddenJsonNames() {
        // The list's JSON names are hidden strings, all "", which Moshi refuses as duplicates:
        // the stored list reads as empty and every change stops where the list is stored.
        prefs.edit().putString("", "[{}]").commit();
        SubscriptionListState page = (SubscriptionListState) page(ExtraActivity.PAGE_SUBSCRIPTIONS).controller;
        assertTrue(page.items.isEmpty());
        SubscriptionItem home = new SubscriptionItem("home", "https://example.org/a", "");
        SubscriptionItem work = new SubscriptionItem("work", "https://example.org/b", "");
        page.items.addAll(List.of(home, work));

        // Turning one off flips it, then stops at the store.
        assertThrows(IllegalArgumentException.class, () -> new SubscriptionActionHandler(page, home, (byte) 1).accept(null, null));
        assertTrue(home.autoUpdate);
        // The last one in use can be neither turned off nor deleted.
        new SubscriptionActionHandler(page, work, (byte) 1).accept(null, null);
        assertFalse(work.autoUpdate);
        assertEquals(app.getString(R.string.sub_disable_all_error), ShadowToast.getTextOfLatestToast());
        new SubscriptionActionHandler(page, work, (byte) 2).accept(null, null);
        assertEquals(app.getString(R.string.sub_disable_all_error1), ShadowToast.getTextOfLatestToast());
        assertEquals(2, page.items.size());

        // One turned off is removed at once; one in use asks first.
        assertThrows(IllegalArgumentException.class, () -> new SubscriptionActionHandler(page, home, (byte) 2).accept(null, null));
        assertEquals(List.of("home"), page.removedNames);
        page.items.add(new SubscriptionItem("spare", "https://example.org/c", ""));
        Dialog before = ShadowDialog.getLatestDialog();
        new SubscriptionActionHandler(page, work, (byte) 2).accept(null, null);
        assertEquals(List.of("work", "spare"), names(page.items));
        assertTrue(ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void subscriptionFormAddsThenRefusesTheSameName() {
        SubscriptionListState page = (SubscriptionListState) page(ExtraActivity.PAGE_SUBSCRIPTIONS).controller;
        page.edit(null);
        // The new item joins the list, then the store stops at the hidden JSON names.
        assertThrows(IllegalArgumentException.class, () -> fillSubscriptionForm(ShadowDialog.getLatestDialog(), "home", "https://example.org/sub"));
        assertEquals(List.of("home"), names(page.items));

        // A name already listed, in any case, is refused and the form stays open.
        page.edit(null);
        fillSubscriptionForm(ShadowDialog.getLatestDialog(), "HOME", "https://example.org/other");
        assertEquals(1, page.items.size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    private static List<String> names(List<SubscriptionItem> items) {
        List<String> names = new ArrayList<>();
        for (SubscriptionItem item : items) {
            names.add(item.name);
        }
        return names;
    }

    @Test
    public void webPanelScriptDialogsAnswerThePage() {
        ExtraActivity activity = page(ExtraActivity.PAGE_WEB_PANEL);
        DashboardController panel = (DashboardController) activity.controller;
        WebChromeClient chrome = shadowOf(panel.webView).getWebChromeClient();
        List<JsResult> answered = new ArrayList<>();

        JsResult alert = new JsResult(answered::add);
        assertTrue(chrome.onJsAlert(panel.webView, "", "Saved", alert));
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of(alert), answered);
        assertTrue(alert.getResult());

        JsResult confirm = new JsResult(answered::add);
        assertTrue(chrome.onJsConfirm(panel.webView, "", "Reload?", confirm));
        click(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(shadowOf(confirm).wasCancelled());

        JsPromptResult prompt = new JsPromptResult(answered::add);
        assertTrue(chrome.onJsPrompt(panel.webView, "", "Name?", "x", prompt));
        click(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(shadowOf(prompt).wasCancelled());

        // A closing page shows nothing and answers at once.
        activity.finish();
        JsResult late = new JsResult(answered::add);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(chrome.onJsConfirm(panel.webView, "", "Leave?", late));
        assertEquals(shown, ShadowDialog.getLatestDialog());
        assertTrue(shadowOf(late).wasCancelled());
    }

    private static void click(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void webPanelFileUploadHandsThePickedFileToThePage() {
        ExtraActivity activity = page(ExtraActivity.PAGE_WEB_PANEL);
        DashboardController panel = (DashboardController) activity.controller;
        WebChromeClient chrome = shadowOf(panel.webView).getWebChromeClient();
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"); }
        };
        List<Object> first = new ArrayList<>();
        List<Uri[]> second = new ArrayList<>();
        assertTrue(chrome.onShowFileChooser(panel.webView, first::add, params));
        // A second request drops the first, which the page hears as cancelled.
        assertTrue(chrome.onShowFileChooser(panel.webView, second::add, params));
        assertEquals(Collections.singletonList(null), first);

        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri picked = Uri.parse("content://media/picked/1");
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(1, second.size());
        assertArrayEquals(new Uri[]{picked}, second.get(0));
        assertNull(panel.filePathCallback);
    }

    @Test
    public void webPanelShortcutWithItsHiddenIdReportsFailure() {
        // The shortcut's id is a hidden string, "" here, which ShortcutInfo refuses: the request
        // takes its failure path, shows the failure toast and notes nothing.
        ExtraActivity activity = page(ExtraActivity.PAGE_WEB_PANEL);
        ShortcutHost host = new ShortcutHost(activity);
        new ActionHandler(host, (byte) 2).accept(null, null);
        assertTrue(activity.getSystemService(ShortcutManager.class).getPinnedShortcuts().isEmpty());
        assertEquals(activity.getString(R.string.shortcut_add_failed_toast), ShadowToast.getTextOfLatestToast());
        assertFalse(host.prefs.getBoolean("", false));
    }

    @Test
    public void appFilterMenuSearchesAndSwitchesTheListShown() throws Exception {
        for (String name : new String[]{"org.example.mail", "org.example.maps"}) {
            android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
            info.packageName = name;
            info.applicationInfo = new android.content.pm.ApplicationInfo();
            info.applicationInfo.packageName = name;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        ExtraActivity activity = page(ExtraActivity.PAGE_APP_FILTER);
        HostActivity host = (HostActivity) activity.controller;

        SearchView search = (SearchView) menuItem(activity, R.string.search).getActionView();
        search.setQuery("MAIL", false);
        for (int i = 0; i < 100 && host.appAdapter.shown.size() != 1; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("org.example.mail", host.appAdapter.shown.get(0).key);
        assertEquals(1, host.appAdapter.shown.size());

        // The list mode item switches to the other list; the menu then names the new one.
        assertTrue(activity.onOptionsItemSelected(menuItem(activity, R.string.mode_whitelist)));
        assertEquals(ListMode.BLACKLIST, host.viewModel.listMode);
        assertTrue(activity.onOptionsItemSelected(menuItem(activity, R.string.show_system_apps)));
        assertTrue(host.viewModel.showSystemApps);
        menuItem(activity, R.string.mode_blacklist);
        menuItem(activity, R.string.hide_system_apps);
    }

    /** The page's menu as the activity builds it now. */
    private static MenuItem menuItem(ExtraActivity activity, int title) {
        Menu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        for (int i = 0; i < menu.size(); i++) {
            if (activity.getString(title).contentEquals(menu.getItem(i).getTitle())) {
                return menu.getItem(i);
            }
        }
        throw new AssertionError("no menu item " + activity.getString(title));
    }
}
