/*
 * The proxy mode row's listener (row 108): writes the label of the stored proxy mode into the
 * Descriptor item handed to accept, as SettingLabelConsumer does for the other value rows. The
 * values are the four the proxy mode menu offers (OptionDispatcher kind 11); an unknown value
 * shows the first, TPROXY, and a null or empty one an empty label. needsRestart tells a mode just
 * picked in the menu (true) from one bound from the stored settings (false); it is kept with the
 * value and not read here.
 */
package unnamed;

import com.github.lanvadex.R;
import com.github.lanvadex.nativeutil.NativeStrings;

import java.util.function.Consumer;

public final class ProxyModeUpdater implements Consumer {
    public final ClashSettingsFragment host;
    public final String mode;
    public final boolean needsRestart;

    public ProxyModeUpdater(ClashSettingsFragment host, String mode, boolean needsRestart) {
        this.host = host;
        this.mode = mode;
        this.needsRestart = needsRestart;
    }

    @Override
    public final void accept(Object object) {
        Descriptor item = (Descriptor) object;
        String mode = this.mode;
        if (mode == null || mode.isEmpty()) {
            item.label = "";
            return;
        }
        int labelRes;
        if (mode.equals(NativeStrings.getString(3601231615333521139L))) {
            labelRes = R.string.proxy_mode_redirect;
        } else if (mode.equals(NativeStrings.getString(5880030644017656123L))) {
            labelRes = R.string.proxy_mode_mixed;
        } else if (mode.equals(NativeStrings.getString(-2532529312376253533L))) {
            labelRes = R.string.proxy_mode_pure_tun;
        } else {
            labelRes = R.string.proxy_mode_tproxy;
        }
        item.label = this.host.activity.getString(labelRes);
    }
}
