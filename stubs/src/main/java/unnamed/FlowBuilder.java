/*
 * Stand-in for androidx.profileinstaller.ProfileInstaller as BackgroundTask5 calls it: show writes
 * the app's baseline profile through the real installer, reporting to the given diagnostics;
 * DEFAULTS is a diagnostics callback that ignores every report (the installer's empty one).
 */
package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.Executor;

public class FlowBuilder {
    public static final ProfileInstaller.DiagnosticsCallback DEFAULTS = new ProfileInstaller.DiagnosticsCallback() {
        @Override
        public void onDiagnosticReceived(int code, Object data) {
        }

        @Override
        public void onResultReceived(int code, Object data) {
        }
    };

    protected FlowBuilder() {
    }

    /** Only the unforced write is public in the installer, and the app passes false. */
    public static void show(Context context, Executor executor, ProfileInstaller.DiagnosticsCallback diagnostics, boolean force) {
        ProfileInstaller.writeProfile(context, executor, diagnostics);
    }
}
