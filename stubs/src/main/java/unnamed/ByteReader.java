/*
 * Stand-in for the response-body reader of Firebase's HttpURLConnection request (merged with
 * other readers in the shrunk build, told apart by an id; Firebase is not in the build): read
 * gives all bytes of a stream.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ByteReader {
    public final byte kind;

    public ByteReader(byte kind) {
        this.kind = kind;
    }

    public final byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
