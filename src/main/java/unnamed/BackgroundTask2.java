/*
 * Background work of several screens, picked by kind and run on an executor. Kinds 15 and 16 count
 * the overview's app and network filter entries and post the count into the card's text view.
 * Kind 8 shares a saved diagnostics file (DeviceInfoReporter.shareFile, on the UI thread): the
 * file goes to the share sheet through the app's file provider, with the reporter's text.
 * Kind 17 looks up a connection's remote address for its detail sheet (first the address, second
 * the user agent, third the sheet's FetchCallback): the three services are asked in turn until one
 * answers, an answer is cached, the address stops being pending, and the answer goes to the sheet
 * on the main thread.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.github.lanvadex.ui.ExtraActivity;

import java.io.File;

import java.util.concurrent.Callable;

public final class BackgroundTask2 implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public BackgroundTask2(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 15:
            case 16: {
                ContextExecutor manager = (ContextExecutor) first;
                Callable<Integer> count = (Callable<Integer>) second;
                TextView view = (TextView) third;
                int value;
                try {
                    value = count.call();
                } catch (Exception e) {
                    // An unreadable list counts as empty.
                    value = 0;
                }
                String text = String.valueOf(value);
                manager.mainHandler.post(() -> StatusText.setTextIfChanged(view, text));
                return;
            }
            case 8: {
                ExtraActivity activity = ((DeviceInfoReporter) first).activity;
                String text = (String) third;
                Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".files", (File) second);
                Intent send = new Intent(Intent.ACTION_SEND).setType("application/zip")
                        .putExtra(Intent.EXTRA_STREAM, uri).putExtra(Intent.EXTRA_TEXT, text)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(Intent.createChooser(send, text));
                return;
            }
            case 17: {
                String address = (String) first;
                String userAgent = (String) second;
                IpInfo info = null;
                try {
                    info = IpLookup.lookupIpApi(address, userAgent);
                    if (info == null) {
                        info = IpLookup.lookupIpSb(address, userAgent);
                    }
                    if (info == null) {
                        info = IpLookup.lookupIpWhoIs(address, userAgent);
                    }
                    if (info != null) {
                        IpLookup.cache.put(address, info);
                    }
                } finally {
                    IpLookup.pendingKeys.remove(address);
                }
                if (info != null) {
                    IpLookup.mainHandler.post(new IpInfoDelivery((FetchCallback) third, info, (byte) 1));
                }
                return;
            }
            default:
                return;
        }
    }
}
