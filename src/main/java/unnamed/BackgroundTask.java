/*
 * Work the network filter page hands off, chosen by kind. Kinds 0 (first run, once the defaults
 * are set) and 7 (the save action) run on the page's worker thread: they take a snapshot of the
 * switches, the rules text and copies of the four rule sets, and post a SettingsSaveTask to the UI
 * thread, which writes them to the preferences and rebuilds the rows. The copies matter because
 * SettingsSaveTask clears each of the page's sets before refilling it from the snapshot. Kind 1 is
 * the settings row's listener: a rule was added, so the row is rebuilt from the page's sets.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class BackgroundTask implements Runnable {
    public final Object target;
    public final byte kind;

    public BackgroundTask(NetworkFilterFragment fragment, byte kind) {
        this.target = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        NetworkFilterFragment fragment = (NetworkFilterFragment) this.target;
        if (this.kind == 1) {
            fragment.updateSaveItem();
            return;
        }
        SettingsSaveTask save = new SettingsSaveTask(fragment,
                fragment.serviceControlEnabled, fragment.useOnWifiDisconnect, fragment.useOnWifi,
                fragment.ruleMode, fragment.macMatching, fragment.ssidMatching, fragment.rulesText,
                new LinkedHashSet<>(fragment.proxyNetworks), new LinkedHashSet<>(fragment.ssidRules),
                new LinkedHashSet<>(fragment.macRules), new LinkedHashSet<>(fragment.wifiRules));
        fragment.activity.runOnUiThread(save);
    }
}
