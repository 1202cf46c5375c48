/*
 * Stand-in for protobuf's InvalidProtocolBufferException (protobuf is not in the build): input
 * that is not a valid message.
 */
package unnamed;

import java.io.IOException;

public class ProtoParseException extends IOException {
    public ProtoParseException(String message) {
        super(message);
    }
}
