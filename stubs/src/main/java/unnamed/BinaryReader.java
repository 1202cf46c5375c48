/*
 * Stand-in for androidx.media3.common.util.ParsableByteArray, which is final, under the name the
 * shrunk media3 copies give it: a byte array with a read position and a limit.
 */
package unnamed;

public class BinaryReader {
    public byte[] data;
    public int position;
    public int limit;

    public BinaryReader() {
        this.data = new byte[0];
    }

    public BinaryReader(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }
}
