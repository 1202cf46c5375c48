/*
 * Stand-in for kotlinx.coroutines.CoroutineScope under the name the pager branch gives it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface TaskScope extends CoroutineScope {
}
