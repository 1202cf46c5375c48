/*
 * Stand-in for the update callback of Compose's AndroidView (a (View) -> Unit function), under
 * the name the shrunk build gave it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface LayoutContent extends Function1 {
}
