package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.github.lanvadex.data.SubscriptionItem;
import com.github.lanvadex.ui.ExtraActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PageHostTest extends BehindGate {

    @Test
    public void eachPageNumberOpensItsController() {
        Object[][] pages = {{10, OverviewCardEditor.class}, {13, NetworkActivityController.class}, {14, HostActivity.class},
                {15, LogsPage.class}, {16, NetworkFilterFragment.class}, {17, SubscriptionListState.class},
                {19, ConfigHistoryController.class}, {21, ClashSettingsFragment.class}, {24, DashboardController.class}};
        for (Object[] entry : pages) {
            ExtraActivity activity = page((Integer) entry[0]);
            assertEquals(entry[1], activity.controller.getClass());
        }
        // A number the host does not know closes it.
        assertTrue(page(99).isFinishing());
    }

    @Test
    public void configEditorStopsAtTheHiddenTabWidth() {
        // The editor's tab width comes from a hidden string, which gives 0 here; sora refuses it.
        assertThrows(IllegalArgumentException.class, () -> page(18));
    }

    @Test
    public void cardEditorSwitchStoresTheCardsVisibility() {
        OverviewCardEditor editor = (OverviewCardEditor) page(10).controller;
        assertEquals(OverviewCardEditor.CARD_KEYS.length, editor.items.size());
        AutoUpdateSettings latency = (AutoUpdateSettings) editor.items.get(0);
        assertTrue(latency.checked);
        latency.listener.setComponentEnabled(latency, false);
        assertFalse(latency.checked);
        assertFalse(prefs.getBoolean("", true));
    }

    @Test
    public void subscriptionFormRefusesAnEmptyName() {
        SubscriptionListState subscriptions = (SubscriptionListState) page(17).controller;
        subscriptions.edit(null);
        ViewGroup form = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        Button save = (Button) find(form, Button.class);
        save.performClick();
        assertTrue(subscriptions.items.isEmpty());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void subscriptionFetchReportsAFailedDownload() throws InterruptedException {
        AtomicReference<Boolean> done = new AtomicReference<>();
        SubscriptionItem item = new SubscriptionItem("home", "no address", "");
        SubscriptionListState.fetch(app, item, (fetched, ok) -> done.set(ok), "");
        for (int i = 0; i < 200 && done.get() == null; i++) {
            Thread.sleep(20);
        }
        assertEquals(Boolean.FALSE, done.get());
    }

    @Test
    public void webPanelLaysOutItsWebViewWithTheClients() {
        DashboardController panel = (DashboardController) page(24).controller;
        assertNotNull(panel.webView);
        assertNotNull(panel.progressBar);
        assertNotNull(panel.requestLauncher);
        assertTrue(shadowOf(panel.webView).getWebViewClient() instanceof ContentWebViewClient);
    }

    @Test
    public void appFilterPageListsTheInstalledApps() {
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = "org.example.mail";
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = "org.example.mail";
        shadowOf(app.getPackageManager()).installPackage(info);
        HostActivity host = (HostActivity) page(14).controller;
        assertTrue(host.appAdapter.shown.stream().anyMatch(item -> "org.example.mail".equals(item.key)));
        assertEquals(View.GONE, host.progressView.getVisibility());
    }

    @Test
    public void filterAndCoreSettingsPagesBuildTheirRows() {
        NetworkFilterFragment filter = (NetworkFilterFragment) page(16).controller;
        assertFalse(filter.items.isEmpty());
        ClashSettingsFragment settings = (ClashSettingsFragment) page(21).controller;
        assertFalse(settings.items.isEmpty());
    }

    @Test
    public void changelogPageListsTheReleaseTheLastCheckFound() {
        ChangelogPage empty = (ChangelogPage) page(25).controller;
        assertTrue(empty.adapter.items.isEmpty());
        UpdateStateHolder.state.latestVersion = "2.0";
        UpdateStateHolder.state.changelog = "notes";
        try {
            ChangelogPage changelog = (ChangelogPage) page(25).controller;
            VersionItem row = (VersionItem) changelog.adapter.items.get(0);
            assertEquals("2.0", row.title);
            assertTrue(row.latest);
        } finally {
            UpdateStateHolder.state.latestVersion = null;
            UpdateStateHolder.state.changelog = null;
        }
    }

    @Test
    public void subscriptionPickerAnswersTheAddressOnlyWhileItsSwitchIsOn() {
        // Every extra key is "" here and holds the page number, so the page reads no list and no
        // address: it shows the one address row.
        ExtraActivity activity = page(20);
        SubscriptionPicker picker = (SubscriptionPicker) activity.controller;
        assertEquals(1, picker.items.size());
        picker.url = "https://example.org/sub";
        picker.deliver();
        assertEquals("https://example.org/sub", shadowOf(activity).getResultIntent().getStringExtra(""));
        picker.urlKept = false;
        picker.deliver();
        assertEquals("", shadowOf(activity).getResultIntent().getStringExtra(""));
    }

    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
