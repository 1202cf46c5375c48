/*
 * Stand-in for kotlin.jvm.functions.Function2 under the name the shrunk build gave it: m is its
 * invoke, and invoke hands on to m, so an implementation can be passed where a real Function2
 * is expected.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface xv1 extends Function2 {
    Object m(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return m(first, second);
    }
}
