/*
 * A key wrapper whose equality and hash depend only on key; value is ignored, so two items with
 * the same key and different values are equal.
 */
package unnamed;

public final class ItemKey {
    public final ContentValue value;
    public final ContentKey key;

    public ItemKey(ContentKey key, ContentValue value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ItemKey && Objects2.areEqual(this.key, (((ItemKey) obj).key));
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }
}
