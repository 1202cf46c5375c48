/*
 * Shows an imported config on the settings page (ClashSettingsFragment.importSubscriptionConfig)
 * on the UI thread: the values read from the config go into the view model, the config becomes
 * the page's current one, the rows are built again with their listeners, and the check ends.
 * groups is the encoded group list, which the import has already stored. A user agent the
 * config does not name (null) leaves the page's own.
 */
package unnamed;

public final class ImportResultTask implements Runnable {
    public final ClashSettingsFragment fragment;
    public final boolean modelEnabled;
    public final boolean snifferEnabled;
    public final boolean allowLan;
    public final boolean ipv6Enabled;
    public final boolean tunEnabled;
    public final ConfigState config;
    public final boolean sourceFlag;
    public final String subscriptionUpdate;
    public final String healthCheckUrl;
    public final String proxyFingerprint;
    public final String logLevel;
    public final String tunStack;
    public final String dnsMode;
    public final String routingMode;
    public final String proxyMode;
    public final String userAgent;
    public final String groups;

    public ImportResultTask(ClashSettingsFragment fragment, boolean modelEnabled, boolean snifferEnabled, boolean allowLan,
            boolean ipv6Enabled, boolean tunEnabled, ConfigState config, boolean sourceFlag, String subscriptionUpdate,
            String healthCheckUrl, String proxyFingerprint, String logLevel, String tunStack, String dnsMode,
            String routingMode, String proxyMode, String userAgent, String groups) {
        this.fragment = fragment;
        this.modelEnabled = modelEnabled;
        this.snifferEnabled = snifferEnabled;
        this.allowLan = allowLan;
        this.ipv6Enabled = ipv6Enabled;
        this.tunEnabled = tunEnabled;
        this.config = config;
        this.sourceFlag = sourceFlag;
        this.subscriptionUpdate = subscriptionUpdate;
        this.healthCheckUrl = healthCheckUrl;
        this.proxyFingerprint = proxyFingerprint;
        this.logLevel = logLevel;
        this.tunStack = tunStack;
        this.dnsMode = dnsMode;
        this.routingMode = routingMode;
        this.proxyMode = proxyMode;
        this.userAgent = userAgent;
        this.groups = groups;
    }

    @Override
    public void run() {
        ClashSettingsFragment fragment = this.fragment;
        fragment.updating = false;
        if (fragment.activity.isFinishing() || fragment.adapter == null) {
            return;
        }
        SettingsSnapshot snapshot = fragment.viewModel;
        snapshot.modelEnabled = modelEnabled;
        snapshot.snifferEnabled = snifferEnabled;
        snapshot.allowLan = allowLan;
        snapshot.ipv6Enabled = ipv6Enabled;
        snapshot.tunEnabled = tunEnabled;
        snapshot.extraFlag = sourceFlag;
        snapshot.subscriptionUpdate = subscriptionUpdate;
        snapshot.healthCheckUrl = healthCheckUrl;
        snapshot.proxyFingerprint = proxyFingerprint;
        snapshot.logLevel = logLevel;
        snapshot.tunStack = tunStack;
        snapshot.dnsMode = dnsMode;
        snapshot.routingMode = routingMode;
        snapshot.proxyMode = proxyMode;
        if (userAgent != null) {
            snapshot.userAgent = userAgent;
        }
        snapshot.loaded = true;
        fragment.currentConfig = config;
        fragment.lastConfig = config;
        fragment.refreshViews();
    }
}
