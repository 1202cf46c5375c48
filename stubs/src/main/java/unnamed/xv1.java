/* Stand-in for kotlin.jvm.functions.Function2 under the name the shrunk build gave it. */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface xv1 extends Function2 {
}
