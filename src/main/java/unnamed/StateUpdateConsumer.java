/*
 * Copies switch states from a NetworkFilterFragment into list items, with kind choosing which
 * state is written. Kinds 0 to 4 set checked and enabled on an AutoUpdateSettings item and form a
 * chain of dependencies. The service switch is always enabled, the two Wi-Fi switches need
 * serviceEnabled, and MAC and SSID matching also need useModuleOnWifi. Any other kind fills a
 * MacFilterItem with the fragment's rule data. Items of other types are left untouched.
 */
package unnamed;

import java.util.function.Consumer;

public final class StateUpdateConsumer implements Consumer {
    public final byte kind;
    public final NetworkFilterFragment state;

    public StateUpdateConsumer(NetworkFilterFragment state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void accept(Object item) {
        switch (this.kind) {
            case 0: {
                if (item instanceof AutoUpdateSettings) {
                    AutoUpdateSettings settings = (AutoUpdateSettings) item;
                    settings.checked = this.state.serviceControlEnabled;
                    // The service switch itself is never disabled, so it can always be turned back
                    // on.
                    settings.enabled = true;
                }
                break;
            }
            case 1: {
                if (item instanceof AutoUpdateSettings) {
                    AutoUpdateSettings settings = (AutoUpdateSettings) item;
                    settings.checked = this.state.useOnWifiDisconnect;
                    settings.enabled = this.state.serviceControlEnabled;
                }
                break;
            }
            case 2: {
                if (item instanceof AutoUpdateSettings) {
                    AutoUpdateSettings settings = (AutoUpdateSettings) item;
                    settings.checked = this.state.useOnWifi;
                    settings.enabled = this.state.serviceControlEnabled;
                }
                break;
            }
            case 3: {
                if (item instanceof AutoUpdateSettings) {
                    AutoUpdateSettings settings = (AutoUpdateSettings) item;
                    settings.checked = this.state.macMatching;
                    settings.enabled = this.state.serviceControlEnabled && this.state.useOnWifi;
                }
                break;
            }
            case 4: {
                if (item instanceof AutoUpdateSettings) {
                    AutoUpdateSettings settings = (AutoUpdateSettings) item;
                    settings.checked = this.state.ssidMatching;
                    settings.enabled = this.state.serviceControlEnabled && this.state.useOnWifi;
                }
                break;
            }

            default:
                if (item instanceof MacFilterItem) {
                    MacFilterItem macFilterItem = (MacFilterItem) item;
                    // hasActiveMatching is only ever set to true here, never cleared, so once
                    // either matching switch has been on, showDetails stays true after both are
                    // turned off.
                    if (this.state.ssidMatching || this.state.macMatching) {
                        this.state.matchingActive = true;
                    }
                    macFilterItem.showDetails = this.state.matchingActive;
                    // With SSID matching on, the service on and useModuleOnWifi off, the details
                    // are shown but the item is disabled.
                    macFilterItem.enabled = (this.state.ssidMatching || this.state.macMatching) && this.state.serviceControlEnabled && this.state.useOnWifi;
                    // The rule fields are assigned by reference, so the item and the fragment
                    // share the same objects.
                    macFilterItem.rulesText = this.state.rulesText;
                    macFilterItem.proxyNetworks = this.state.proxyNetworks;
                    macFilterItem.ssidRules = this.state.ssidRules;
                    macFilterItem.nameOverrides = this.state.nameOverrides;
                    macFilterItem.macRules = this.state.macRules;
                    macFilterItem.wifiRules = this.state.wifiRules;
                }
                break;
        }
    }

}
