/*
 * Reads primitive values from a wrapped stream through a DataInputStream, building shorts, ints
 * and longs by hand in the order held in byteOrder. byteOrder starts as big-endian and can be
 * changed between reads. Every read method advances position by the bytes it takes, so callers can
 * track their offset in the data. length holds the total size when it comes from a byte array or
 * from another instance of this class, and -1 otherwise. Mark, reset, skipBytes and readLine are
 * not supported, so skipFully is the way to move forward. readChar, readBoolean, readUTF and
 * readUnsignedByte go straight to the DataInputStream and ignore byteOrder.
 */
package unnamed;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public class ByteOrderedDataInput extends InputStream implements DataInput {
    /**
     * All reads pass through this stream, and position counts only what this class reads from it.
     */
    public final DataInputStream dataStream;
    /**
     * Public and mutable: readShort, readUnsignedShort, readInt and readLong check it on every
     * call, so changing it mid-stream changes how later values are assembled.
     */
    public ByteOrder byteOrder;
    /**
     * Total byte count when known, -1 otherwise; set by the byte-array constructor or copied from
     * a wrapped instance.
     */
    public int length;
    public int position;

    public ByteOrderedDataInput(InputStream in) {
        this(in, 0);
    }

    public ByteOrderedDataInput(byte[] buffer) {
        this(new ByteArrayInputStream(buffer), 0);
        // The delegated constructor sets length to -1, so the array size is filled in afterwards.
        length = buffer.length;
    }

    /**
     * The int argument is not used, and the byte order always starts as big-endian, even when
     * another instance whose order was changed is wrapped.
     */
    public ByteOrderedDataInput(InputStream in, int ignored) {
        length = -1;
        dataStream = new DataInputStream(in);
        dataStream.mark(0);
        position = 0;
        this.byteOrder = ByteOrder.BIG_ENDIAN;
        // Only the known length is taken from a wrapped instance; its position and byte order are
        // not.
        if (in instanceof ByteOrderedDataInput) {
            length = ((ByteOrderedDataInput) in).length;
        }
    }

    /**
     * Scratch space for skipFully, allocated on first need and reused by later calls.
     */
    public byte[] buffer;
    /**
     * skip may return 0 before the end of the stream, so when it makes no progress the loop reads
     * and discards up to 8192 bytes instead; only a read returning -1 ends it with EOFException.
     * For a count of 10000 with skip stuck at 0, one read takes 8192 bytes and the next at most
     * 1808. position grows only once the whole count has been consumed.
     */
    public final void skipFully(int count) throws IOException {
        int skipped = 0;
        while (skipped < count) {
            int remaining = count - skipped;
            int step = (int) dataStream.skip(remaining);
            if (step <= 0) {
                // skip() made no progress, so read and discard instead
                if (buffer == null) {
                    buffer = new byte[8192];
                }
                int chunk = Math.min(8192, remaining);
                step = dataStream.read(buffer, 0, chunk);
                if (step == -1) {
                    throw new EOFException(ParseAndStringUtils.joinNumber(count, "Reached EOF while skipping ", " bytes."));
                }
            }
            skipped += step;
        }
        position += skipped;
    }

    @Override
    public final int available() throws IOException {
        return dataStream.available();
    }

    @Override
    public final void mark(int readlimit) {
        throw new UnsupportedOperationException("Mark is currently unsupported");
    }

    @Override
    public final int read() throws IOException {
        position++;
        return dataStream.read();
    }

    @Override
    public final boolean readBoolean() throws IOException {
        position++;
        return dataStream.readBoolean();
    }

    @Override
    public final byte readByte() throws IOException {
        position++;
        // Unlike read, end of stream throws EOFException here rather than returning -1.
        int ch = dataStream.read();
        if (ch >= 0) {
            return (byte) ch;
        }
        throw new EOFException();
    }

    @Override
    public final char readChar() throws IOException {
        position += 2;
        return dataStream.readChar();
    }

    @Override
    public final double readDouble() throws IOException {
        // Goes through readLong, so the bits follow byteOrder and position advances by 8.
        return Double.longBitsToDouble(readLong());
    }

    @Override
    public final float readFloat() throws IOException {
        // Goes through readInt, so the bits follow byteOrder and position advances by 4.
        return Float.intBitsToFloat(readInt());
    }

    @Override
    public final void readFully(byte[] buffer) throws IOException {
        position += buffer.length;
        dataStream.readFully(buffer);
    }

    @Override
    public final int readInt() throws IOException {
        int first;
        int second;
        int third;
        int fourth;
        position += 4;
        InputStream in = dataStream;
        first = in.read();
        second = in.read();
        third = in.read();
        fourth = in.read();

        // All four bytes are read before this check. read returns -1 at end of stream, and -1 has
        // every bit set, so the OR is negative if any byte is missing.
        if ((first | second | third | fourth) >= 0) {
            if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
                // Example: bytes 01 02 03 04 give 0x04030201 here and 0x01020304 in the big-endian
                // branch.
                return (fourth << 24) + (third << 16) + (second << 8) + first;
            } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
                return (first << 24) + (second << 16) + (third << 8) + fourth;
            } else {
                // Reached only when byteOrder is null, since ByteOrder has just these two values;
                // the value is reported and 0 is returned without throwing.
                ByteOrderLogger.reportValue("Invalid byte order: ", byteOrder);
            }
            return 0;
        } else {
            throw new EOFException();
        }
    }

    @Override
    public final String readLine() {
        // Logs the lack of support and always returns null rather than throwing.
        Log.d("ExifInterface", "Currently unsupported");
        return null;
    }

    @Override
    public final long readLong() throws IOException {
        int[] bytes = new int[8];
        position += 8;
        InputStream in = dataStream;

        bytes[0] = in.read();
        bytes[1] = in.read();
        bytes[2] = in.read();
        bytes[3] = in.read();
        bytes[4] = in.read();
        bytes[5] = in.read();
        bytes[6] = in.read();
        bytes[7] = in.read();

        if ((bytes[0] | bytes[1] | bytes[2] | bytes[3] | bytes[4] | bytes[5] | bytes[6] | bytes[7]) >= 0) {
            if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
                // Each byte is widened to long before shifting, because an int shift by 56 uses
                // only the low five bits of the count and would misplace the byte.
                return ((long) bytes[7] << 56)
                        + ((long) bytes[6] << 48)
                        + ((long) bytes[5] << 40)
                        + ((long) bytes[4] << 32)
                        + ((long) bytes[3] << 24)
                        + ((long) bytes[2] << 16)
                        + ((long) bytes[1] << 8)
                        + bytes[0];
            } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
                return ((long) bytes[0] << 56)
                        + ((long) bytes[1] << 48)
                        + ((long) bytes[2] << 40)
                        + ((long) bytes[3] << 32)
                        + ((long) bytes[4] << 24)
                        + ((long) bytes[5] << 16)
                        + ((long) bytes[6] << 8)
                        + bytes[7];
            } else {
                ByteOrderLogger.reportValue("Invalid byte order: ", byteOrder);
            }
            return 0L;
        } else {
            throw new EOFException();
        }
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException("Reset is currently unsupported");
    }

    @Override
    public final short readShort() throws IOException {
        int a;
        int b;
        position += 2;
        InputStream in = dataStream;
        a = in.read();
        b = in.read();
        if ((a | b) >= 0) {
            if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
                // The cast keeps the low 16 bits, so bytes FF FF give -1 here, while
                // readUnsignedShort returns 65535 for the same input.
                return (short) ((b << 8) + a);
            } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
                return (short) ((a << 8) + b);
            } else {
                ByteOrderLogger.reportValue("Invalid byte order: ", byteOrder);
            }
            return 0;
        }
        throw new EOFException();
    }

    @Override
    public final String readUTF() throws IOException {
        position += 2;
        return dataStream.readUTF();
    }

    @Override
    public final int readUnsignedByte() throws IOException {
        position++;
        return dataStream.readUnsignedByte();
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        int a;
        int b;
        position += 2;
        InputStream in = dataStream;
        a = in.read();
        b = in.read();
        if ((a | b) >= 0) {
            if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
                return (b << 8) + a;
            } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
                return (a << 8) + b;
            } else {
                ByteOrderLogger.reportValue("Invalid byte order: ", byteOrder);
            }
            return 0;
        }
        throw new EOFException();
    }

    @Override
    public final int skipBytes(int count) {
        throw new UnsupportedOperationException("skipBytes is currently unsupported");
    }

    @Override
    public final void readFully(byte[] buffer, int offset, int length) throws IOException {
        // position grows by the requested length, and DataInputStream.readFully throws
        // EOFException if fewer bytes remain.
        position += length;
        dataStream.readFully(buffer, offset, length);
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int bytesRead = dataStream.read(buffer, offset, length);
        position += bytesRead;
        return bytesRead;
    }
}
