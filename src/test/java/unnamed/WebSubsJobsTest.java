package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

import androidx.recyclerview.widget.RecyclerView;

import com.github.lanvadex.R;
import com.github.lanvadex.data.SubscriptionItem;
import com.github.lanvadex.ui.ExtraActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Web panel (24) jobs from the page's start, the usage a subscription row (17) shows, and a tick on
 * the app filter page (14) kept.
 */
@RunWith(RobolectricTestRunner.class)
public class WebSubsJobsTest extends BehindGate {

    @Test
    public void webPanelLoadsItsStartAddressWithScripts() {
        DashboardController panel = (DashboardController) page(ExtraActivity.PAGE_WEB_PANEL).controller;
        // The start address is a hidden string, "" here.
        assertEquals("", shadowOf(panel.webView).getLastLoadedUrl());
        assertTrue(panel.webView.getSettings().getJavaScriptEnabled());
        assertTrue(panel.webView.getSettings().getDomStorageEnabled());
    }

    @Test
    public void webPanelDownloadGoesToTheDownloadManager() {
        DashboardController panel = (DashboardController) page(ExtraActivity.PAGE_WEB_PANEL).controller;
        shadowOf(panel.webView).getDownloadListener()
                .onDownloadStart("http://127.0.0.1:9090/backup.txt", "agent", "attachment", "text/plain", 10L);
        ShadowDownloadManager manager = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, manager.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(manager.getRequest(0));
        assertEquals(Uri.parse("http://127.0.0.1:9090/backup.txt"), request.getUri());
        assertEquals("backup.txt", request.getTitle().toString());
        assertEquals("text/plain", request.getMimeType().toString());
    }

    @Test
    public void webPanelShowsTheOfflinePageWhenThePanelCannotLoad() {
        ExtraActivity activity = page(ExtraActivity.PAGE_WEB_PANEL);
        DashboardController panel = (DashboardController) activity.controller;
        WebResourceRequest request = new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse("http://127.0.0.1:9090/ui"); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        WebResourceError error = new WebResourceError() {
            @Override public int getErrorCode() { return -6; }
            @Override public CharSequence getDescription() { return "refused"; }
        };
        shadowOf(panel.webView).getWebViewClient().onReceivedError(panel.webView, request, error);
        assertTrue(panel.offlineMode);
        String shown = shadowOf(panel.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(shown.contains(activity.getString(R.string.web_error_details_format, -6, "refused")));
    }

    @Test
    public void subscriptionRowShowsTheUsageItsItemHolds() {
        SubscriptionListState page = (SubscriptionListState) page(ExtraActivity.PAGE_SUBSCRIPTIONS).controller;
        // 200 + 100 bytes used of 1000, expiring at a time given in seconds.
        page.reload(List.of(new SubscriptionItem("home", "https://example.org/a", "", false, 200L, 100L, 1000L, 1_700_000_000L, true),
                new SubscriptionItem("work", "https://example.org/b", "")));
        RecyclerView list = page.activity.findViewById(R.id.recycler_view);
        shadowOf(Looper.getMainLooper()).idle();
        ViewHolderTask used = (ViewHolderTask) list.findViewHolderForAdapterPosition(0);
        assertEquals(300, used.trafficBar.getProgress());
        assertEquals(View.VISIBLE, used.expireView.getVisibility());
        ViewHolderTask unknown = (ViewHolderTask) list.findViewHolderForAdapterPosition(1);
        assertEquals(app.getString(R.string.sub_no_traffic), unknown.trafficInfoView.getText().toString());
        assertEquals(View.GONE, unknown.expireView.getVisibility());
    }

    @Test
    public void appFilterTickIsSavedAndTickedOnTheNextVisit() {
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = "org.example.mail";
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = "org.example.mail";
        shadowOf(app.getPackageManager()).installPackage(info);
        ExtraActivity activity = page(ExtraActivity.PAGE_APP_FILTER);
        HostActivity host = (HostActivity) activity.controller;
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        shadowOf(Looper.getMainLooper()).idle();
        int position = host.appAdapter.shown.indexOf(host.appAdapter.shown.stream()
                .filter(item -> "org.example.mail".equals(item.key)).findFirst().get());
        AppItemViewHolder row = (AppItemViewHolder) list.findViewHolderForAdapterPosition(position);
        row.checkBox.performClick();
        assertTrue(host.viewModel.loadList(host.viewModel.listMode).contains("org.example.mail"));

        HostActivity again = (HostActivity) page(ExtraActivity.PAGE_APP_FILTER).controller;
        assertEquals("org.example.mail", again.appAdapter.shown.get(0).key);
        assertTrue(again.appAdapter.shown.get(0).checked);
    }
}
