/*
 * Stand-in for kotlin.collections' listOf(vararg elements): X is the real CollectionsKt.listOf.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class bs5 {

    public static List X(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
