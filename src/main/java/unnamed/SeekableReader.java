/*
 * A closeable byte source with size, position and rewind, which fills caller buffers through read.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public interface SeekableReader extends Closeable {
    long getSize();

    boolean hasMore() throws IOException;

    long position();

    int read(byte[] bArr, int i, int i2) throws IOException;

    void rewind();
}
