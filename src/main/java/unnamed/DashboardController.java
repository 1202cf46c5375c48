/*
 * The web control panel page: the WebView that shows the core's dashboard, its progress bar, the
 * launchers that answer a page's file-upload requests, and the state that the web clients share.
 * offlineMode is set while the generated error page is shown; invalidated asks the next finished
 * page to clear the history, so going back does not return to the error page. homeUrl is the
 * panel's start page once it is known: a back press with no history left closes the page there
 * (canFinish) and goes back to it anywhere else (goHome).
 */
package unnamed;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import com.github.lanvadex.nativeutil.NativeStrings;
import com.github.lanvadex.ui.ExtraActivity;

public final class DashboardController {
    public final ExtraActivity activity;
    public WebView webView;
    public ProgressBar progressBar;
    public boolean offlineMode;
    public boolean invalidated;
    public String homeUrl;
    /**
     * The page's pending file-chooser answer; BrowserChromeClient keeps at most one.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /** Opens the system photo picker. */
    public ActivityResultLauncher<MediaPickRequest> requestLauncher;
    /** Opens the chooser intent that WebView builds from the page's parameters. */
    public ActivityResultLauncher<Intent> settingsLauncher;
    /** Opens the plain content picker for a MIME type, the last resort. */
    public ActivityResultLauncher<String> pickerLauncher;

    public DashboardController(ExtraActivity activity) {
        this.activity = activity;
    }

    /**
     * Lays out the page (the WebView with a thin progress bar over its top), hooks up the web
     * clients, the three file-chooser launchers and the back handling, then opens the core's
     * dashboard.
     */
    public final void setup(ExtraActivity activity, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(activity);
        this.webView = new WebView(activity);
        root.addView(this.webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        root.addView(this.progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        activity.setContentView(root);
        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        this.webView.setWebViewClient(new ContentWebViewClient(this, (byte) 0));
        this.webView.setWebChromeClient(new BrowserChromeClient(this));
        this.webView.setDownloadListener((url, userAgent, disposition, mimeType, length) -> handleDownload(url, mimeType));
        ActivityResultContract<MediaPickRequest, Uri> pickMedia = new ActivityResultContract<MediaPickRequest, Uri>() {
            private final ActivityResultContracts.PickVisualMedia contract = new ActivityResultContracts.PickVisualMedia();

            @Override
            public Intent createIntent(Context context, MediaPickRequest input) {
                return contract.createIntent(context, input.toRequest());
            }

            @Override
            public Uri parseResult(int resultCode, Intent intent) {
                return contract.parseResult(resultCode, intent);
            }
        };
        this.requestLauncher = activity.registerLauncher(uri -> answerChooser(uri == null ? null : new Uri[]{uri}), pickMedia);
        this.settingsLauncher = activity.registerLauncher(result -> answerChooser(WebChromeClient.FileChooserParams.parseResult(result.getResultCode(), result.getData())),
                new ActivityResultContracts.StartActivityForResult());
        this.pickerLauncher = activity.registerLauncher(uri -> answerChooser(uri == null ? null : new Uri[]{uri}), new ActivityResultContracts.GetContent());
        activity.getBackPressDispatcher().addCallback(new BackPressHandler(this, (byte) 1), activity);
        // The panel opens at its start address, the one where back closes the page at once.
        this.webView.loadUrl(NativeStrings.getString(3865544747279269113L));
    }

    /** Hands the picked files (null when none) to the page's pending chooser and forgets it. */
    public final void answerChooser(Uri[] uris) {
        if (this.filePathCallback != null) {
            this.filePathCallback.onReceiveValue(uris);
            this.filePathCallback = null;
        }
    }

    /**
     * Drops any padding left on the WebView, so the page script alone keeps content clear of the
     * system bars.
     */
    public final void resetWebViewPadding() {
        if (this.webView != null) {
            this.webView.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Hands a link to the system download manager, saving it under Downloads with the name that
     * URLUtil guesses from the URL and the MIME type. A failure is logged and nothing is saved.
     */
    public final void handleDownload(String url, String mimeType) {
        try {
            String fileName = URLUtil.guessFileName(url, null, mimeType);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setMimeType(mimeType);
            request.setTitle(fileName);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            ((DownloadManager) this.activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        } catch (Exception e) {
            Logger2.error("DashboardController", "Download failed: " + url, e);
        }
    }

    /**
     * True when the panel shows its start page, or when the start page is not known.
     */
    public final boolean canFinish() {
        if (this.homeUrl == null || this.webView == null) {
            return true;
        }
        String url = this.webView.getUrl();
        return url == null || trimSlash(url).equals(trimSlash(this.homeUrl));
    }

    /**
     * Loads the start page again; nothing happens while it is not known.
     */
    public final void goHome() {
        if (this.webView != null && this.homeUrl != null) {
            this.webView.loadUrl(this.homeUrl);
        }
    }

    private static String trimSlash(String url) {
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
