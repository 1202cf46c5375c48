/*
 * Applies the settings page's save (TaskDispatcher kind 17) on HashingManager's executor: the
 * loaded config becomes the stored copy, recorded as checked, and the page is told the outcome
 * by a ModeRunnable of mode 1, which on success stores the page's settings. The setting values
 * are the ones the page showed when the save was asked for. The core's own keys they go under
 * are hidden strings this build does not hold, so the text itself is kept as loaded.
 */
package unnamed;

import com.github.lanvadex.R;

public final class ConfigApplyTask implements Runnable {
    public final HashingManager manager;
    public final RequestBuilder request;
    public final boolean allowLan;
    public final boolean ipv6;
    public final boolean unifiedDelay;
    public final boolean tunEnabled;
    public final boolean tcpConcurrent;
    public final String mixedPort;
    public final String redirPort;
    public final String tproxyPort;
    public final String controllerAddress;
    public final String secret;
    public final String dnsListen;
    public final String fakeIpRange;
    public final String tunStack;
    public final String mode;
    public final boolean snifferEnabled;
    public final RequestCallback callback;

    public ConfigApplyTask(HashingManager manager, RequestBuilder request, boolean allowLan, boolean ipv6,
            boolean unifiedDelay, boolean tunEnabled, boolean tcpConcurrent, String mixedPort, String redirPort,
            String tproxyPort, String controllerAddress, String secret, String dnsListen, String fakeIpRange,
            String tunStack, String mode, boolean snifferEnabled, RequestCallback callback) {
        this.manager = manager;
        this.request = request;
        this.allowLan = allowLan;
        this.ipv6 = ipv6;
        this.unifiedDelay = unifiedDelay;
        this.tunEnabled = tunEnabled;
        this.tcpConcurrent = tcpConcurrent;
        this.mixedPort = mixedPort;
        this.redirPort = redirPort;
        this.tproxyPort = tproxyPort;
        this.controllerAddress = controllerAddress;
        this.secret = secret;
        this.dnsListen = dnsListen;
        this.fakeIpRange = fakeIpRange;
        this.tunStack = tunStack;
        this.mode = mode;
        this.snifferEnabled = snifferEnabled;
        this.callback = callback;
    }

    @Override
    public void run() {
        ClashSettingsFragment fragment = callback.fragment;
        String content = (String) request.content;
        String name = (String) request.name;
        boolean saved = VerifyStore.save(manager.context, content, name);
        String message = saved ? null : fragment.activity.getString(R.string.error_read_config);
        fragment.activity.runOnUiThread(new ModeRunnable(fragment, saved, message, (byte) 1));
    }
}
