package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for Kotlin's collectionSizeOrDefault (kotlin.collections.CollectionsKt), which the
 * recovered code calls under two names: the size to presize a list with when copying an
 * iterable, its size when it is a Collection, else the default.
 */
public final class CollectionUtil2 {
    private CollectionUtil2() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
