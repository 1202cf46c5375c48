/*
 * Refreshes the network filter's rule mode row from the fragment: checked follows the rule mode,
 * and pending is the snapshot taken when the handler was registered.
 */
package unnamed;

import java.util.function.Consumer;

public final class ConditionalListener implements Consumer {
    public final NetworkFilterFragment fragment;
    public final boolean active;
    public final byte kind;

    public ConditionalListener(NetworkFilterFragment fragment, boolean active, byte kind) {
        this.fragment = fragment;
        this.active = active;
        this.kind = kind;
    }

    @Override
    public final void accept(Object item) {
        if (item instanceof AutoUpdateSettings) {
            AutoUpdateSettings settings = (AutoUpdateSettings) item;
            settings.checked = this.fragment.ruleMode;
            settings.pending = this.active;
        }
    }
}
