/*
 * Shows JavaScript alert, confirm and prompt calls from a page as dialogs on the owning
 * DashboardController's activity, and sends page file-upload requests to one of that controller's
 * launchers. Each dialog handler first checks whether the activity is finishing or destroyed. If
 * so, it cancels the JavaScript result instead of showing a window, so the page's call is still
 * answered. Button listeners receive the result along with a byte code. For uploads, the pending
 * callback is stored on the shared controller, so a later chooser request can release an earlier
 * one.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.activity.result.contract.ActivityResultContracts;

import com.github.lanvadex.R;
import com.github.lanvadex.nativeutil.NativeStrings;

public final class BrowserChromeClient extends WebChromeClient {
    
    /**
     * Owns the activity, the three launchers and the pending file callback that these handlers
     * share.
     */
    public final DashboardController tab;
    
    public BrowserChromeClient(DashboardController tab) {
        this.tab = tab;
    }
    
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        String TAG = NativeStrings.getString(1368078729797790631L);
        String msg = consoleMessage.message();
        int level = Logger2.level;
        // Returning true tells WebView that the console message was handled by this client.
        return true;
    }
    
    @Override
    public boolean onJsAlert(
            WebView view, String url, String message, JsResult result) {
        // A dialog cannot be shown on a finishing or destroyed activity, so the result is
        // cancelled to resolve the page's call, and true reports the call as handled here.
        if (tab.activity.isFinishing() || tab.activity.isDestroyed()) {
            result.cancel();
            return true;
        }
        var activity = tab.activity;
        var dialog = SurfingUtils.createMaterialShape(activity);
        var titlelayout = SurfingUtils.createDialogHeader(tab.activity,
                tab.activity.getString(R.string.control_panel),
                null, false);
        // The custom header shows a fixed string from resources rather than the page URL.
        dialog.params.customTitle = titlelayout;
        dialog.params.message = message;
        // The alert has only an OK button, whose listener carries code 2, so there is no separate
        // cancel path.
        var alertdialog = dialog.positiveButton(R.string.ok, new JsResultButtonListener(result, (byte) 2));
        alertdialog.params.cancelable = false;
        SurfingUtils.showDialogWidth(activity, alertdialog.create());
        return true;
    }
    
    // Menampilkan Dialog Konfirmasi (OK dan Cancel)
    @Override
    public boolean onJsConfirm(
            WebView view, String url, String message, JsResult result) {
        if (tab.activity.isFinishing() || tab.activity.isDestroyed()) {
            result.cancel();
            return true;
        }
        var activity = tab.activity;
        var dialog = SurfingUtils.createMaterialShape(activity);
        var titlelayout = SurfingUtils.createDialogHeader(tab.activity,
                tab.activity.getString(R.string.control_panel),
                null, false);
        dialog.params.customTitle = titlelayout;
        dialog.params.message = message;
        // Both buttons wrap the same result but carry different codes, so one listener type can
        // answer it differently for each button.
        var alertdialog =dialog.positiveButton(R.string.ok, new JsResultButtonListener(result, (byte) 0))
                 .negativeButton(R.string.cancel, new JsResultButtonListener(result, (byte) 1));
         // Because the dialog is not cancelable, the page's confirm is answered only through one
         // of the two buttons.
         alertdialog.params.cancelable = false;
         SurfingUtils.showDialogWidth(activity, alertdialog.create());
         return true;
    }
    
    @Override
    public boolean onJsPrompt(
            WebView view, String url, String message,
            String defaultValue, JsPromptResult result) {
        if (tab.activity.isFinishing() || tab.activity.isDestroyed()) {
            result.cancel();
            return true;
        }
        // The field is prefilled with the page's default text; the OK listener receives this
        // layout so it can read the typed text when pressed.
        var masterLayout = SurfingUtils.createInputLayout(tab.activity, false);
        masterLayout.input.setText(defaultValue);
        
        var activity = tab.activity;
        var dialog = SurfingUtils.createMaterialShape(activity);
        // The page's prompt message becomes the dialog header, and the input layout becomes the
        // body.
        var titlelayout = SurfingUtils.createDialogHeader(tab.activity,
                message, null, false);
        dialog.params.customTitle = titlelayout;
        
        var alertDialog =
                dialog.view(masterLayout.root)
                        .positiveButton(R.string.ok, new PromptButtonListener(result, masterLayout, (byte) 0))
                        .negativeButton(R.string.cancel, new PromptCancelListener(result, (byte) 1));
        alertDialog.params.cancelable = false;
        SurfingUtils.showDialogWidth(activity, alertDialog.create());
        return true;
    }
    
    @Override
    public boolean onShowFileChooser(WebView webView,
            ValueCallback<Uri[]> filePathCallback,
            WebChromeClient.FileChooserParams fileChooserParams) {
        final var pickerOption = ActivityResultContracts.PickVisualMedia.DefaultTab.PhotosTab.INSTANCE;
        final var mode = ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE;
        // Only one chooser callback is kept; an earlier unanswered one first receives null, which
        // WebView treats as cancelled, and is then replaced.
        if (tab.filePathCallback != null) {
            tab.filePathCallback.onReceiveValue(null);
        }
        tab.filePathCallback = filePathCallback;
        try {
            // Scans the accepted MIME types; the first that starts with the fixed prefix sends the
            // request to the media picker instead of the general chooser.
            for (String mimeType : fileChooserParams.getAcceptTypes()) {
                if (mimeType != null
                && mimeType.startsWith(NativeStrings.getString(7606263978611611694L))) {
                    try {
                        var launcher = tab.requestLauncher;
                        int sdk = Build.VERSION.SDK_INT;
                        // SDK 33, or SDK 30 with extension level 2 or higher, is where
                        // MediaStore.getPickImagesMaxLimit is available.
                        if (sdk >= 33 || sdk >= 30 && SdkVersions.extensionVersion() >= 2) {
                            MediaStore.getPickImagesMaxLimit();
                        }
                        var selected = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                        var request = new MediaPickRequest();
                        request.mediaType = mode;
                        if (sdk >= 33 || sdk >= 30 && SdkVersions.extensionVersion() >= 2) {
                            MediaStore.getPickImagesMaxLimit();
                        }
                        request.mediaType = selected;
                        request.option = pickerOption;
                        // A successful launch ends handling while the controller keeps the stored
                        // callback.
                        launcher.launch(request);
                        return true;
                    } catch (Exception e) {
                        var TAG = NativeStrings.getString(1404735517319148325L);
                        var msg = NativeStrings.getString(3128239655164692596L);
                        Logger2.error(TAG, msg, e);
                        // If the media picker fails, the loop stops and control falls through to
                        // the general chooser without trying the remaining MIME types.
                        break;
                    }
                }
            }
            try { // Handle all other types of files...
                // General path: the intent that WebView builds from the page's chooser parameters.
                tab.settingsLauncher.launch(fileChooserParams.createIntent());
                return true;
            } catch (Exception e) {
                var TAG = NativeStrings.getString(6212507710518037798L);
                var msg = NativeStrings.getString(-8176841088408797365L);
                Logger2.error(TAG, msg, e);
                // Hanya dijalankan jika pemilih berkas gagal dibuka.
                tab.pickerLauncher.launch(NativeStrings.getString(7095611400263478900L));
                return true;
            }
        } catch (Exception e) {
            var TAG = NativeStrings.getString(6426293168598331551L);
            var msg = NativeStrings.getString(-9139278333667852132L);
            Logger2.error(TAG, msg, e);
            // Any other failure answers null, clears the stored callback and returns false,
            // telling WebView that no chooser was shown.
            tab.filePathCallback.onReceiveValue(null);
            tab.filePathCallback = null;
            return false;
        }
    }
}
