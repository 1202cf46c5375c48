/*
 * Stand-in for com.google.firebase.encoders.proto.ProtobufEncoder: write is its
 * encode(value, output). Firebase's encoder library is not in this build.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public interface ResultHolder {
    void write(Object value, OutputStream output) throws IOException;
}
