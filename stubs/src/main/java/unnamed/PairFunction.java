/*
 * Stand-in for kotlin.jvm.functions.Function2 under the name the shrunk build gave it: apply is
 * its invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface PairFunction extends Function2 {
    Object apply(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return apply(first, second);
    }
}
