/*
 * Stand-in for kotlin.jvm.functions.Function2 under a name the shrunk build gave it: invoke takes
 * two arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Invokable extends Function2 {
}
