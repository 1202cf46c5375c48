/*
 * Stand-in for android.widget.Toast's short toast: show makes one and shows it. Called off the
 * main thread (DeviceInfoReporter's worker tells a failed report so), it shows the toast on the
 * main thread, since Toast needs a Looper.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, int textRes) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(context, textRes));
            return;
        }
        Toast.makeText(context, textRes, Toast.LENGTH_SHORT).show();
    }
}
