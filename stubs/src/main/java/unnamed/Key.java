/*
 * Stand-in for kotlin.coroutines.CoroutineContext.Key, the key a coroutine context element is
 * found by (ByteKindHelper kind 13 keys Compose's composition error context).
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface Key extends CoroutineContext.Key {
}
