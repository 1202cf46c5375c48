/*
 * Receives the value picked in a settings option menu (Objects2.showOptionMenu) and sets it on
 * ClashSettingsFragment, the byte kind naming the setting: 5 routing mode, 6 log level, 7 health
 * check, 8 user agent, 9 DNS mode, 10 proxy mode, 11 proxy fingerprint, 12 TUN stack, 13
 * subscription update. Each setter also rebinds its row's listener; the user agent has no setter:
 * it is stored on the view model directly and its row's listener bound again here. The custom
 * entry of the health check and subscription update menus asks for a number of seconds instead
 * (ClashSettingsFragment.showInputDialog), which an ActionHandler of the same kind then sets.
 */
package unnamed;

import com.github.lanvadex.R;
import com.github.lanvadex.nativeutil.NativeStrings;

public final class OptionCallback implements MessageListener {
    public final ClashSettingsFragment settings;
    public final byte kind;

    public OptionCallback(ClashSettingsFragment settings, byte kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public final void onWarning(String value) {
        ClashSettingsFragment settings = this.settings;
        switch (this.kind) {
            case 5:
                settings.setRoutingMode(value);
                return;
            case 6:
                settings.setLogLevel(value);
                return;
            case 7:
                if (NativeStrings.getString(-7172219856180559714L).equals(value)) {
                    askForNumber(R.string.health_check_title, settings.viewModel.healthCheckUrl);
                    return;
                }
                settings.setHealthCheckUrl(value);
                return;
            case 8:
                settings.viewModel.userAgent = value;
                // Its row shows the pick too, as a save takes the user agent back from that row.
                settings.adapter.setItemListener(109, new SettingAssigner(settings, (byte) 0));
                return;
            case 9:
                settings.setDnsMode(value);
                return;
            case 10:
                // A mode picked here counts as a change that needs the core restarted.
                settings.setProxyMode(value, true);
                return;
            case 11:
                settings.setProxyFingerprint(value);
                return;
            case 12:
                settings.setTunStack(value);
                return;
            default:
                if (NativeStrings.getString(6289537511741097497L).equals(value)) {
                    askForNumber(R.string.subscription_update_title, settings.viewModel.subscriptionUpdate);
                    return;
                }
                settings.setSubscriptionUpdate(value);
                return;
        }
    }

    private void askForNumber(int titleRes, String current) {
        settings.showInputDialog(settings.activity.getString(titleRes), current, R.string.custom_interval_hint, 0, null,
                new ActionHandler(settings, kind));
    }
}
