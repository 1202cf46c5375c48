/*
 * Holds the ByteBuffer it is given as a BufferParser subtype.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferBody extends BufferParser {
  public final ByteBuffer buffer;

  public ByteBufferBody(ByteBuffer buffer) {
    this.buffer = buffer;
  }
}
