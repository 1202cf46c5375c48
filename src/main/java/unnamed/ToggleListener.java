/*
 * The switch rows of the network filter page, by kind: 0 use on Wi-Fi disconnect, 1 use on Wi-Fi,
 * 2 SSID matching, 3 MAC matching, 4 the master service control switch, any other the rule mode.
 * SSID and MAC matching exclude each other, so turning one on turns the other off and retitles the
 * settings row. The rows are then rebuilt, since the flags decide which rows are shown.
 */
package unnamed;

public final class ToggleListener implements ConfigListener {
    public final NetworkFilterFragment fragment;
    public final byte kind;

    public ToggleListener(NetworkFilterFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void setComponentEnabled(PreferenceItem item, boolean checked) {
        NetworkFilterFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                fragment.useOnWifiDisconnect = checked;
                break;
            case 1:
                fragment.useOnWifi = checked;
                break;
            case 2:
                fragment.ssidMatching = checked;
                if (checked) {
                    fragment.macMatching = false;
                }
                fragment.updateSaveItem();
                break;
            case 3:
                fragment.macMatching = checked;
                if (checked) {
                    fragment.ssidMatching = false;
                }
                fragment.updateSaveItem();
                break;
            case 4:
                fragment.serviceControlEnabled = checked;
                break;
            default:
                fragment.ruleMode = checked;
                break;
        }
        fragment.buildItems();
    }
}
