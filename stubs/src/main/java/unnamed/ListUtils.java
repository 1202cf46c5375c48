/*
 * Stand-in for Kotlin's CollectionsKt.toList on a list: hands the copy on to it.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static List copyOf(List list) {
        return CollectionsKt.toList(list);
    }
}
