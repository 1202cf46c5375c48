/*
 * Merges the descriptors of two ItemLists into one key table, with primary positions first and
 * secondary positions after them, and collapses entries whose descriptors compare equal. Each
 * indices entry keeps a position in its low five bits; for deferred descriptors, later repeat
 * positions are added as higher bits. dispatch walks the first size entries, passes a single value
 * to onValue, and wraps deferred keys in a HamtIterator for onRepeated.
 */
package unnamed;

import java.util.Set;

public final class FieldLayout extends DescriptorProcessor {
    public final ItemList primary;
    public final int size;
    public final ItemList secondary;
    public final int[] indices;

    public FieldLayout(ItemList primary, ItemList secondary) {
        this.primary = primary;
        this.secondary = secondary;
        int count = primary.count() + secondary.count();
        // The limit keeps the shift below in range: the largest position, 27, sets bit 27+4 = 31,
        // which is still inside an int.
        boolean fits = count <= 28;
        if (!fits) {
            Logger4.report("metadata size too large");
            throw null;
        }

        indices = new int[count];
        long seenBits = 0L;
        int used = 0;

        for (int i = 0; i < count; ++i) {
            LogTagDescriptor descriptor = descriptorAt(i);
            // Only a descriptor whose bit was already seen is searched for a match; a new bit
            // always starts a new key without scanning.
            long bits = descriptor.bit | seenBits;
            if (bits == seenBits) {
                int match = 0;

                while (true) {
                    if (match >= used) {
                        match = -1;
                        break;
                    }

                    LogTagDescriptor other = descriptorAt(indices[match] & 31);
                    if (descriptor.equals(other)) {
                        break;
                    }

                    ++match;
                }

                if (match != -1) {
                    // Repeated keys are packed as extra bits above the low five index bits
                    if (descriptor.deferred) {
                        indices[match] = indices[match] | 1 << (i + 4);
                    } else {
                        // For a non-deferred duplicate the later position replaces the earlier
                        // one, so a secondary entry overrides an equal primary one.
                        indices[match] = i;
                    }
                    continue;
                }
            }

            seenBits = bits;
            indices[used] = i;
            used++;
        }

        this.size = used;
    }

    @Override
    public final void dispatch(DescriptorHandler handler, HandlerContext context) {
        for (int i = 0; i < this.size; ++i) {
            int index = this.indices[i];
            LogTagDescriptor descriptor = this.descriptorAt(index & 31);
            if (!descriptor.deferred) {
                ItemList list = this.primary;
                int primaryCount = list.count();
                // A position past the primary count maps into secondary; with 3 primary items,
                // position 4 reads secondary item 1.
                if (index >= primaryCount) {
                    list = this.secondary;
                    index -= primaryCount;
                }

                Object value = list.valueAt(index);
                handler.onValue(descriptor, descriptor.valueClass.cast(value), context);
            } else {
                handler.onRepeated(descriptor, new HamtIterator(this, descriptor, index), context);
            }
        }
    }

    @Override
    public final int keyCount() {
        return this.size;
    }

    @Override
    public final Set keySet() {
        byte variant = 3;
        KeyIndexSet keys = new KeyIndexSet(this, variant);
        return keys;
    }

    public final LogTagDescriptor descriptorAt(int index) {
        ItemList list = this.primary;
        int primaryCount = list.count();
        if (index >= primaryCount) {
            return this.secondary.descriptor(index - primaryCount);
        }

        return list.descriptor(index);
    }
}
