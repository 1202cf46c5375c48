/*
 * Static helpers that build strings from the package name and request broad storage access. They
 * share one single-thread executor for background work. requestStoragePermission checks access for
 * the running Android version. If access is missing, it queues a BackgroundTask5 and then opens a
 * settings screen on API 30 and above, or requests the runtime permission below that.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.github.lanvadex.nativeutil.NativeStrings;
import com.github.lanvadex.ui.MainActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class StorageUtils {
    /**
     * Uses a single worker thread, so tasks submitted here run one at a time in submission order.
     */
    public static final ExecutorService EXECUTOR;

    static {
        NativeStrings.getString(-8346311960132148395L);
        EXECUTOR = Executors.newSingleThreadExecutor();
    }

    public static String buildPackageUidString(Context context) {
        // A null context yields an empty string rather than an exception; the next helper does the
        // same.
        if (context == null) {
            return "";
        }
        String packageName = context.getPackageName();
        // Joins the package name and this process's uid between decoded fixed pieces.
        return NativeStrings.getString(-5641366012785357101L) + packageName + NativeStrings.getString(-8465099593754980022L) + android.os.Process.myUid() + NativeStrings.getString(-8322319356070291694L);
    }

    public static String buildPackageString(Context context) {
        if (context == null) {
            return "";
        }
        String packageName = context.getPackageName();
        StringBuilder sb = new StringBuilder(NativeStrings.getString(2337371978787157900L));
        sb.append(packageName);
        sb.append(NativeStrings.getString(277580341512384343L));
        sb.append(packageName);
        // A third use of the package name goes through appendDecoded, which also writes into sb.
        ParseAndStringUtils.appendDecoded(7688483359852062261L, packageName, sb);
        sb.append(NativeStrings.getString(596509285101674750L));
        return sb.toString();
    }

    // returns true when access was missing and has been requested
    public static boolean requestStoragePermission(MainActivity mainActivity) {
        boolean granted;
        int permissionState;
        // A null activity counts as granted, so the method returns false without queuing work or
        // showing anything.
        if (mainActivity == null) {
            granted = true;
        } else if (Build.VERSION.SDK_INT >= 30) {
            granted = Environment.isExternalStorageManager();
        } else {
            String permission = NativeStrings.getString(644953253084470606L);
            // checkSelfPermission returns 0 when the permission is granted. Any other result is
            // mapped to -1 and treated as not granted.
            if (mainActivity.checkSelfPermission(permission) != 0) {
                permissionState = -1;
            } else {
                permissionState = 0;
            }
            granted = permissionState == 0;
        }
        if (granted || mainActivity == null) {
            return false;
        }
        Context applicationContext = mainActivity.getApplicationContext();
        // The background task is queued before any screen or dialog is shown, on every path that
        // returns true.
        EXECUTOR.execute(new BackgroundTask5(applicationContext, (byte) 5));
        if (Build.VERSION.SDK_INT >= 30) {
            try {
                // Tries a settings screen for this package first. If starting it throws, the error
                // is logged and a second intent with another URI is tried. Every path returns
                // true, even when both starts throw.
                Uri uri = Uri.parse(NativeStrings.getString(-4197837664953735396L) + mainActivity.getPackageName());
                Intent intent = new Intent(NativeStrings.getString(-3031292958181906806L), uri);
                intent.addFlags(268435456);
                mainActivity.startActivity(intent);
                return true;
            } catch (Exception e) {
                Logger2.logError(NativeStrings.getString(-504767216565679233L), NativeStrings.getString(3857436269917886289L), e);
                try {
                    mainActivity.startActivity(new Intent(NativeStrings.getString(-7323198786519317666L), Uri.parse(NativeStrings.getString(-4424156068890864457L) + mainActivity.getPackageName())).addFlags(268435456));
                    return true;
                } catch (Exception fallbackError) {
                    Logger2.logError(NativeStrings.getString(124352405268833616L), NativeStrings.getString(9139369927648061155L), fallbackError);
                    return true;
                }
            }
        }
        // Below API 30, asks for the runtime permission. 12033 is the request code that the
        // permission result comes back with.
        mainActivity.requestPermissions(new String[]{NativeStrings.getString(8534718455317471182L)}, 12033);
        return true;
    }
}
