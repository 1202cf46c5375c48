/*
 * Creates the empty collection that a stream collects into, chosen by kind: kind 2 keeps the
 * order of arrival (LinkedHashSet), any other kind gives a HashSet.
 */
package unnamed;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Supplier;

public final class SetFactory implements Supplier {
    public final byte kind;

    public SetFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Set get() {
        if (this.kind == 2) {
            return new LinkedHashSet<>();
        }
        return new HashSet<>();
    }
}
