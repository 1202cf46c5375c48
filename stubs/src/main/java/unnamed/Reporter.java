/*
 * Stand-in for androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback: a diagnostic is
 * handed on to logDiagnostic and a result, with its data, to onResult.
 */
package unnamed;

import androidx.profileinstaller.ProfileInstaller;

import java.io.Serializable;

public interface Reporter extends ProfileInstaller.DiagnosticsCallback {
    void logDiagnostic();

    void onResult(int code, Serializable extras);

    @Override
    default void onDiagnosticReceived(int code, Object data) {
        logDiagnostic();
    }

    @Override
    default void onResultReceived(int code, Object data) {
        onResult(code, (Serializable) data);
    }
}
