/*
 * Stand-in for protobuf's CodedInputStream (protobuf is not in the build): the stream a message is
 * read from; isAtEnd tells whether any byte is left.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

public final class InputDecoder {
    private final PushbackInputStream in;

    private InputDecoder(InputStream in) {
        this.in = new PushbackInputStream(in, 1);
    }

    public static InputDecoder newInstance(InputStream in) {
        return new InputDecoder(in);
    }

    public final boolean isAtEnd() throws IOException {
        int b = in.read();
        if (b == -1) {
            return true;
        }
        in.unread(b);
        return false;
    }
}
