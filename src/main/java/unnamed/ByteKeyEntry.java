/*
 * Pairs a string key with a byte array and gives the pair value equality: two entries match only
 * when their exact classes, their keys and their array contents all match.
 */
package unnamed;

import java.util.Arrays;

public final class ByteKeyEntry extends NamedEntry {
    public final byte[] bytes;

    public ByteKeyEntry(String key, byte[] bytes) {
        super(key);
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final ByteKeyEntry that = (ByteKeyEntry) obj;
        return key.equals(that.key) && Arrays.equals(bytes, that.bytes);
    }

    @Override
    public final int hashCode() {
        // The key's hash is folded in by the shared string helper, then the array's content hash
        // is added to it.
        int result = ParseAndStringUtils.combineStringHash(527, 31, key);
        return Arrays.hashCode(bytes) + result;
    }
}
