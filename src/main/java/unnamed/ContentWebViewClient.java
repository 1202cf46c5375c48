/*
 * WebView client shared by two hosts. For kind 0 it drives a DashboardController's progress bar,
 * injected scripts, offline error page and download links. For other kinds it defers to
 * WebViewClient, except that a dead renderer finishes the ExtraActivity. The controller's
 * offlineMode and invalidated flags carry state between callbacks: an error sets offlineMode, a
 * later real page start turns that into invalidated, and the next finished page clears history.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.github.lanvadex.nativeutil.NativeStrings;
import com.github.lanvadex.ui.ExtraActivity;

import java.util.WeakHashMap;

/**
 * Unified WebViewClient — byte tag selects behavior.
 * kind=0 → DashboardController delegate
 * other kinds → ExtraActivity delegate
 */
public final class ContentWebViewClient extends WebViewClient {
	public final byte kind;
	/**
	 * Either a DashboardController or an ExtraActivity; each callback casts it by kind, so a
	 * mismatched pair throws ClassCastException.
	 */
	public final Object target;

	public ContentWebViewClient(Object target, byte kind) {
		super();
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		switch(this.kind) {
			default: {
				super.onPageFinished(view, url);
				return;
			}
			case 0: {
				DashboardController f = (DashboardController)this.target;
				// 8 is View.GONE, which hides the bar shown in onPageStarted.
				f.progressBar.setVisibility(View.GONE);
				String pageScript = NativeStrings.getString(595747493318914245L);
				f.webView.evaluateJavascript(pageScript, null);
				WebView contentView = f.webView;
				WeakHashMap weakHashMap = ContentHelper.tagCache;
				WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(contentView);
				if(rootInsets != null) {
					int insetPx = rootInsets.getInsets(2).bottom;
					if(insetPx > 0) {
						// Pixels are converted to dp for the page script; 126 px at density 3.0
						// gives 42.
						int insetDp = Math.round(insetPx / f.activity.getResources().getDisplayMetrics().density);
						String insetScript = new StringBuilder(NativeStrings.getString(3181057409813645107L)).append(insetDp).append(NativeStrings.getString(-5708663257597370743L)).toString();
						f.webView.evaluateJavascript(insetScript, null);
					}
				}

				f.resetWebViewPadding();
				// ControllerTask type 2 runs 100 ms later on the view's handler rather than
				// inline.
				view.postDelayed(new ControllerTask(f, ((byte)2)), 100L);
				// History is cleared once a real page has loaded after the offline error page, so
				// going back does not return to it.
				if(f.invalidated) {
					view.clearHistory();
					f.invalidated = false;
				}

				return;
			}
		}
	}

	@Override
	public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
		switch(this.kind) {
			default: {
				super.onPageStarted(webView, url, favicon);
				return;
			}
			case 0: {
				DashboardController f = (DashboardController)this.target;
				// 0 is View.VISIBLE.
				f.progressBar.setVisibility(View.VISIBLE);
				// Only URLs without this prefix count as a real page start; if one follows an
				// offline error, the controller is marked invalidated.
				if(url != null && !url.startsWith(NativeStrings.getString(8632152599834955717L))) {
					if(f.offlineMode) {
						f.invalidated = true;
					}

					f.offlineMode = false;
				}

				return;
			}
		}
	}

	@Override
	public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
		switch(this.kind) {
			default: {
				super.onReceivedError(view, request, error);
				return;
			}
			case 0: {
				DashboardController f = (DashboardController)this.target;
				// Subresource failures are ignored; only a main-frame error switches to offline
				// mode and replaces the page with a generated error report.
				if(request.isForMainFrame()) {
					f.offlineMode = true;
					String baseUrl = NativeStrings.getString(1716990833349192509L);
					String reportHtml = BundleUtils.buildErrorReport(f.activity, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
					view.loadDataWithBaseURL(baseUrl, reportHtml, NativeStrings.getString(2765194938579876693L), NativeStrings.getString(-8830534413232550105L), null);
				}

				return;
			}
		}
	}

	@Override
	public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
		byte kind = this.kind;
		Object target = this.target;
		switch(kind) {
			default: {
				// Both branches destroy the crashed WebView and finish the host activity,
				// returning true so the app process is not killed along with the renderer.
				NativeStrings.getString(2137698051477621745L);
				NativeStrings.getString(-4121759272592006505L);
				detail.didCrash();
				int level = Logger2.level;
				if(view != null) {
					view.destroy();
				}

				((ExtraActivity)target).finish();
				return true;
			}
			case 0: {
				NativeStrings.getString(-5926606495781321814L);
				NativeStrings.getString(-5047819287750093176L);
				detail.didCrash();
				int level = Logger2.level;
				if(view != null) {
					view.destroy();
				}

				((DashboardController)target).activity.finish();
				return true;
			}
		}
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
		switch(this.kind) {
			default: {
				// Nonzero kinds let the WebView load every URL itself.
				return false;
			}
			case 0: {
				String url = request.getUrl().toString();
				// URLs with either prefix are sent to handleDownload and never loaded; all others
				// get the default handling, which loads them.
				if(url.startsWith(NativeStrings.getString(-3297006816092648274L)) || url.startsWith(NativeStrings.getString(-4172770150376785086L))) {
					((DashboardController)this.target).handleDownload(url, null);
					return true;
				}

				return super.shouldOverrideUrlLoading(view, request);
			}
		}
	}
}
