/*
 * Consumer that copies one value from the fragment's view model onto a preference item, and the
 * kind byte fixed at construction chooses which value. Kind 0 expects a Descriptor and every other
 * kind expects an AutoUpdateSettings, so a mismatched item fails with ClassCastException.
 */
package unnamed;

import java.util.function.Consumer;

public final class SettingAssigner implements Consumer {
    public final byte kind;
    public final ClashSettingsFragment source;

    public SettingAssigner(ClashSettingsFragment host, byte kind) {
        this.kind = kind;
        this.source = host;
    }

    public final void accept(Object object) {
        byte kind = this.kind;
        ClashSettingsFragment host = source;
        PreferenceItem item = (PreferenceItem)object;
        switch (kind) {
        case 0: 
            ((Descriptor) item).label = host.viewModel.userAgent;
            break;
        case 1: 
            ((AutoUpdateSettings) item).checked = host.viewModel.modelEnabled;
            break;
        case 2: 
            ((AutoUpdateSettings) item).checked = host.viewModel.snifferEnabled;
            break;
        case 3: 
            ((AutoUpdateSettings) item).checked = host.viewModel.tunEnabled;
            break;
        // Kind 4 takes ipv6Enabled, while any unlisted kind, including negative ones, falls
        // to the default and takes allowLan.
        case 4: 
            ((AutoUpdateSettings) item).checked = host.viewModel.ipv6Enabled;
            break;
        default: 
            ((AutoUpdateSettings) item).checked = host.viewModel.allowLan;
            break;
        }
    }
}
