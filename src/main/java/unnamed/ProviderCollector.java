/*
 * Visits the core's provider map. Mode 0 adds each provider's name to the list, in map order.
 */
package unnamed;

import java.util.List;
import java.util.function.BiConsumer;

public final class ProviderCollector implements BiConsumer {
    public final List names;
    public final byte mode;

    public ProviderCollector(List names, byte mode) {
        this.names = names;
        this.mode = mode;
    }

    @Override
    public void accept(Object name, Object provider) {
        names.add(name);
    }
}
