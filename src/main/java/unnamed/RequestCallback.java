/*
 * Hands a background result to the settings page on the main thread, as a TaskDispatcher job of
 * the kind this callback was made with (16 for an applied config, 17 for a loaded one).
 */
package unnamed;

public final class RequestCallback {
    public final ClashSettingsFragment fragment;
    public final byte kind;

    public RequestCallback(ClashSettingsFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public final void deliver(Object result) {
        this.fragment.activity.runOnUiThread(new TaskDispatcher(this.fragment, result, this.kind));
    }
}
