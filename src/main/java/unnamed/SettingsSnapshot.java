/*
 * The core settings page's values, kept in a view model so they outlive the page's rebuilds: the
 * five switches, the extra flag, the option values shown on the rows and the subscription the page
 * hands to the subscription picker. loaded tells the page the values are already here, so it does
 * not read them from preferences again.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.List;

public final class SettingsSnapshot extends ViewModel {
    public boolean loaded;
    public boolean modelEnabled;
    public boolean snifferEnabled;
    public boolean tunEnabled;
    public boolean extraFlag;
    public boolean ipv6Enabled;
    public boolean allowLan;
    public String dnsMode;
    public String tunStack;
    public String routingMode;
    public String logLevel;
    public String proxyMode;
    public String userAgent;
    public String proxyFingerprint;
    public String subscriptionUpdate;
    public String healthCheckUrl;
    public String subscriptionUrl;
    public List subscriptions;
}
