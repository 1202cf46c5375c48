/*
 * Stand-in for protobuf's ByteString.ByteArrayCopier (kotlin-reflect's shaded protobuf, not in the
 * build): copies a range of a byte array.
 */
package unnamed;

public interface ByteArrayCopier {
    byte[] copyRange(byte[] bytes, int offset, int length);
}
