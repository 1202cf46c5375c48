/*
 * The settings page's config check, on the page's executor while its updating flag is set. Kind
 * 0 (a stored copy exists) and kind 1 (a check was asked for) read the app's stored copy of the
 * core's config (VerifyStore) and import it: the page's rows are then filled from it on the UI
 * thread (ImportResultTask), which also ends the check. Without a readable copy the check ends
 * through a TaskDispatcher of kind 16 with no result, which clears the flag without a message.
 */
package unnamed;

public final class ConfigTask implements Runnable {
    public final ClashSettingsFragment fragment;
    public final byte kind;

    public ConfigTask(ClashSettingsFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        ClashSettingsFragment fragment = this.fragment;
        CheckResult stored;
        synchronized (VerifyStore.lock) {
            stored = VerifyStore.read(fragment.activity);
        }
        if (stored == null || stored.content == null) {
            fragment.activity.runOnUiThread(new TaskDispatcher(fragment, null, (byte) 16));
            return;
        }
        String source = fragment.viewModel.subscriptionUrl;
        fragment.importSubscriptionConfig(stored.content, source != null ? source : "", stored.name);
    }
}
