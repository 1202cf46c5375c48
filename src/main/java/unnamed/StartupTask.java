/*
 * Start-up checks MainActivity runs off the main thread, picked by kind. Kind 0 opens the
 * battery-optimisation settings when the app is not exempt, else, from API 30, the all-files access
 * settings when that is missing.
 * Kind 1 runs only when the app's notifications are off and asks for the notification permission
 * (API 33 and above). Every request is started on the main thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.Settings;


public final class StartupTask implements Runnable {
    public final Activity activity;
    public final byte kind;

    public StartupTask(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        final Activity activity = this.activity;
        switch (kind) {
            case 0: {
                PowerManager powerManager = (PowerManager) activity.getSystemService(PowerManager.class);
                if (powerManager != null && !powerManager.isIgnoringBatteryOptimizations(activity.getPackageName())) {
                    final Intent intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            activity.startActivity(intent);
                        }
                    });
                    return;
                }
                if (Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager()) {
                    final Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            activity.startActivity(intent);
                        }
                    });
                }
                return;
            }
            default:
                if (Build.VERSION.SDK_INT >= 33) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            activity.requestPermissions(new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, 1);
                        }
                    });
                }
                return;
        }
    }
}
