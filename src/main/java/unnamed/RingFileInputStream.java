/*
 * Streams one entry's bytes out of a ring-buffer file. Reading starts four bytes past entry.b,
 * wrapped by RingFile.v, and every read moves position on through v so it wraps past the file end,
 * while remaining counts down from entry.c.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

public final class RingFileInputStream extends InputStream {
    public final RingFile ringFile;
    public int position;
    public int remaining;

    public RingFileInputStream(RingFile ringFile, RingEntry entry) {
        this.ringFile = ringFile;
        this.position = ringFile.v(entry.b + 4);
        this.remaining = entry.c;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        if (buffer != null) {
            if ((offset | length) < 0 || length > buffer.length - offset) {
                throw new ArrayIndexOutOfBoundsException();
            }
            if (remaining <= 0) {
                return -1;
            }
            // Reads are clamped to the bytes left, e.g. asking for 100 with 30 left returns 30;
            // once remaining reaches 0 both read methods return -1.
            if (length > remaining) {
                length = remaining;
            }
            ringFile.o(position, offset, length, buffer);
            position = ringFile.v(position + length);
            remaining -= length;
            return length;
        }
        ArgumentChecker.s("buffer");
        return 0;
    }

    @Override
    public final int read() throws IOException {
        RingFile ringFile = this.ringFile;
        RandomAccessFile ringFileRaf = ringFile.w;
        if (remaining == 0) {
            return -1;
        }
        // Seeks on every call because position may have wrapped back to the file start.
        ringFileRaf.seek(position);
        int b = ringFileRaf.read();
        position = ringFile.v(position + 1);
        remaining--;
        return b;
    }
}
