/*
 * Stand-in for Kotlin's CollectionsKt.toList on a list: hands the copy on to it. prepend is
 * listOf(element) + list, a new list with the element first.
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

    public static List prepend(Object element, List list) {
        return CollectionsKt.plus(CollectionsKt.listOf(element), list);
    }
}
