/*
 * Encodes and decodes a map as one flat run of key and value elements under a single MapSchema.
 * Keys use KeySerializer and values use the supplied serializer. writeTo sends entry n's key at
 * index 2n and its value at 2n+1. readFrom reads the pairs back into a LinkedHashMap, so entry
 * order follows the input.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MapSerializer implements Serializer {

    public final Serializer value;
    /**
     * Built once from the key schema and the value serializer's schema, and also returned as this
     * serializer's schema.
     */
    public final MapSchema entry;
    
    public MapSerializer(Serializer value) {
        this.value = value;
        this.entry = new MapSchema(KeySerializer.SCHEMA, value.getSchema());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Object readFrom(PaintHolder decoder) {
        Map<Object, Object> result = new LinkedHashMap<Object, Object>();
        // The map is new, so this offset is 0 and element indices come straight from the decoder.
        int index = result.size() << 1;
        PaintHolder structure = decoder.begin(getSchema());
        while (true) {
            int keyIndex = structure.nextIndex(getSchema());
            // An index of -1 from nextIndex marks the end of the structure.
            if (keyIndex == -1) {
                break;
            }
            int key = index + keyIndex;
            Object decoderKey = structure.readElement(entry, key, KeySerializer.INSTANCE, null);
            int valueIndex = structure.nextIndex(entry);
            // A value must sit right after its key, for example a key at 4 expects its value at 5.
            // Otherwise the failure is reported and the loop continues.
            if (valueIndex != key + 1) {
                Logger4.fail(HashUtils.buildIndexMessage("Value must follow key in a map, index for key: ", key, valueIndex, ", returned index for value: "));
                continue;
            }
            // For a repeated key whose value schema is not primitive, the earlier value is passed
            // to readElement as the previous value; otherwise null is passed. The put then
            // replaces the old entry.
            boolean hasRecursiveNodes = result.containsKey(decoderKey) && !(value.getSchema().kind() instanceof PrimitiveSchemaKind);
            Object newValue = hasRecursiveNodes ? structure.readElement(entry, valueIndex, value, MapUtils.getValue(decoderKey, result)) : structure.readElement(entry, valueIndex, value, null);
            result.put(decoderKey, newValue);
        }
        structure.end(getSchema());
        return result;
    }
    
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void writeTo(SerializationContext context, Object value) {
        Map map = (Map) value;
        map.getClass();
        map.size();
        var serializer = this.value;
        var descriptor = entry;
        SerializationContext encoder = context.childFor(descriptor);
        map.getClass();
        int descriptorOffset = 0;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object key = entry.getKey();
            Object child = entry.getValue();
            // Example: the first entry writes its key at 0 and its value at 1, then the offset
            // becomes 2 for the next key.
            int size = descriptorOffset + 1;
            encoder.writeElement(descriptor, descriptorOffset, KeySerializer.INSTANCE, key);
            descriptorOffset = size + 1;
            encoder.writeElement(descriptor, size, serializer, child);
        }
        encoder.endStructure(descriptor);
    }
    
    @Override
    public Schema getSchema() {
        return entry;
    }
}
