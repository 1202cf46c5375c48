/*
 * Stand-in for coil3.decode.ImageSource.Metadata as the base of ResourceMetadata (NavItem) and
 * ByteBufferMetadata (ByteBufferBody).
 */
package unnamed;

public abstract class BufferParser extends my0 {
}
