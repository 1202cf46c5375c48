package unnamed;

import java.util.function.Consumer;

/**
 * Row listener of the theme settings page that makes a row (an intensity slider, a dynamic-blur
 * switch) changeable only while the setting it depends on is on. Kinds 2 to 4 serve the about
 * section, 5 to 7 the nodes section.
 */
public final class EnabledUpdate implements Consumer {
    public final byte kind;
    public final boolean enabled;

    public EnabledUpdate(byte kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final void accept(Object obj) {
        ((PreferenceItem) obj).enabled = this.enabled;
    }
}
