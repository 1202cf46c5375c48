package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.github.lanvadex.ui.ExtraActivity;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebPanelTest {

    private static DashboardController panel() {
        ExtraActivity activity = Robolectric.buildActivity(ExtraActivity.class).setup().get();
        DashboardController controller = new DashboardController(activity);
        controller.webView = new WebView(activity);
        controller.progressBar = new ProgressBar(activity);
        return controller;
    }

    private static WebResourceRequest request(String url, boolean mainFrame) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return mainFrame; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    private static WebResourceError error(int code, String description) {
        return new WebResourceError() {
            @Override public int getErrorCode() { return code; }
            @Override public CharSequence getDescription() { return description; }
        };
    }

    @Test
    public void mainFrameErrorShowsTheOfflinePageAndTheNextFinishedPageClearsHistory() {
        DashboardController controller = panel();
        ContentWebViewClient client = new ContentWebViewClient(controller, (byte) 0);
        WebView view = controller.webView;

        client.onPageStarted(view, "http://127.0.0.1:9090/ui", null);
        assertEquals(View.VISIBLE, controller.progressBar.getVisibility());

        // A failed image leaves the page alone; a failed main frame swaps in the error report.
        client.onReceivedError(view, request("http://127.0.0.1:9090/logo.png", false), error(-2, "lookup"));
        assertFalse(controller.offlineMode);
        assertEquals(null, shadowOf(view).getLastLoadDataWithBaseURL());
        client.onReceivedError(view, request("http://127.0.0.1:9090/ui", true), error(-6, "refused"));
        assertTrue(controller.offlineMode);
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(view).getLastLoadDataWithBaseURL();
        Context context = controller.activity;
        assertTrue(page.data.contains(context.getString(com.github.lanvadex.R.string.web_error_title)));
        assertTrue(page.data.contains(context.getString(com.github.lanvadex.R.string.web_error_details_format, -6, "refused")));
        assertTrue(page.data.contains("http://127.0.0.1:9090/ui"));

        controller.invalidated = true;
        client.onPageFinished(view, "http://127.0.0.1:9090/ui");
        assertEquals(View.GONE, controller.progressBar.getVisibility());
        assertTrue(shadowOf(view).wasClearHistoryCalled());
        assertFalse(controller.invalidated);
    }

    @Test
    public void linksWithTheDownloadPrefixGoToTheDownloadManager() {
        DashboardController controller = panel();
        ContentWebViewClient client = new ContentWebViewClient(controller, (byte) 0);
        // Hidden prefixes are "", so every link counts as a download here.
        assertTrue(client.shouldOverrideUrlLoading(controller.webView, request("http://127.0.0.1:9090/backup.yaml", true)));
        DownloadManager manager = (DownloadManager) controller.activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(manager).getRequestCount());
        assertEquals(Uri.parse("http://127.0.0.1:9090/backup.yaml"),
                shadowOf(shadowOf(manager).getRequest(0)).getUri());
        assertEquals("backup.yaml", shadowOf(shadowOf(manager).getRequest(0)).getTitle().toString());
    }
}
