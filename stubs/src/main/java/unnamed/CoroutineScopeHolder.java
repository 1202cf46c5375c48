/* Stand-in for kotlin.jvm.functions.Function3 under the name the shrunk build gave it. */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface CoroutineScopeHolder extends Function3 {
}
