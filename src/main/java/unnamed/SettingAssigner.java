/*
 * Consumer that copies one label from the fragment's view model onto a preference item, and the
 * kind byte fixed at construction chooses which label. Kind 0 expects a Descriptor and every other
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
            ((Descriptor) item).label = host.viewModel.descriptorLabel;
            break;
        case 1: 
            ((AutoUpdateSettings) item).label = host.viewModel.firstUpdateLabel;
            break;
        case 2: 
            ((AutoUpdateSettings) item).label = host.viewModel.secondUpdateLabel;
            break;
        case 3: 
            ((AutoUpdateSettings) item).label = host.viewModel.thirdUpdateLabel;
            break;
        // Kind 4 takes fifthUpdateLabel, while any unlisted kind, including negative ones, falls
        // to the default and takes fourthUpdateLabel.
        case 4: 
            ((AutoUpdateSettings) item).label = host.viewModel.fifthUpdateLabel;
            break;
        default: 
            ((AutoUpdateSettings) item).label = host.viewModel.fourthUpdateLabel;
            break;
        }
    }
}
