/*
 * Holds a SparseMapping with one entry, built at construction under key. getMapping returns that
 * same instance every time.
 */
package unnamed;

public final class MappingBuilderSequence extends CollectionUtil {
    public final SparseMapping mapping;

    public MappingBuilderSequence(ComparingFunction comparator, ActionCallback2 callback, int key) {
        SparseMapping mappings = new SparseMapping();
        mappings.put(key, new MappingEntry(callback, comparator));
        this.mapping = mappings;
    }

    @Override // unnamed.CollectionUtil
    public final SparseMapping getMapping() {
        return this.mapping;
    }
}
