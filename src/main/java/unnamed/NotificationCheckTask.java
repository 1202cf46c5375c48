/*
 * One name for two things. With a connection spec it stands in for okhttp3.ConnectionSpec.Builder
 * as HttpClientProvider drives it: the constructor copies a spec, e() sets its TLS versions and
 * a() builds the real spec. With a kind (0) it is the overview's notification check, which the
 * overview posts one second after it resumes: the first run on a live screen whose app may not
 * post notifications asks for that permission (API 33 on); scheduled and shown record that a run
 * is pending and that the request was made, so it is asked once per screen.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.ViewModel;

import okhttp3.ConnectionSpec;
import okhttp3.TlsVersion;

public final class NotificationCheckTask implements Runnable {
    private final ConnectionSpec.Builder builder;
    public boolean scheduled;
    public boolean shown;
    public Activity activity;
    public ViewModel viewModel;

    public NotificationCheckTask(ConnectionSpec spec) {
        this.builder = new ConnectionSpec.Builder(spec);
    }

    public NotificationCheckTask(int kind) {
        this.builder = null;
    }

    public void e(TlsVersion[] versions) {
        builder.tlsVersions(versions);
    }

    public ConnectionSpec a() {
        return builder.build();
    }

    @Override
    public void run() {
        this.scheduled = false;
        Activity activity = this.activity;
        if (this.shown || activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (!NotificationManagerCompat.from(activity).areNotificationsEnabled() && Build.VERSION.SDK_INT >= 33) {
            this.shown = true;
            activity.requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
        }
    }
}
