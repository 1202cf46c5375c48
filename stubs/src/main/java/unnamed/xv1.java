/*
 * Stand-in for kotlin.jvm.functions.Function2 under the name the shrunk build gave it: m is invoke,
 * and the real invoke hands on to it, so an xv1 can go where a Function2 is expected.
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
