/*
 * Immutable holder for one byte value, set at construction.
 */
package unnamed;

public final class ByteWrapper {
    public final byte value;

    public ByteWrapper(byte b) {
        value = b;
    }
}
