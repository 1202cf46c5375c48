/* Stand-in for kotlin.jvm.functions.Function1 under the name the shrunk build gave it. */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ActionCallback2 extends Function1 {
}
