/*
 * Stand-in for protobuf's Schema (the shaded protobuf is not in the build): writes a message's
 * fields back through a writer.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema {
    void writeTo(Object message, WrapperAdapter writer) throws IOException;
}
