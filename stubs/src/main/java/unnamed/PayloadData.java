/*
 * Stand-in for protobuf's ByteString (protobuf is not in the build): an immutable run of bytes;
 * EMPTY is the empty one.
 */
package unnamed;

import java.util.Arrays;

public final class PayloadData {
    public static final PayloadData EMPTY = new PayloadData(new byte[0]);

    private final byte[] bytes;

    public PayloadData(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public final int size() {
        return bytes.length;
    }

    public final byte[] toByteArray() {
        return bytes.clone();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof PayloadData && Arrays.equals(bytes, ((PayloadData) other).bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
