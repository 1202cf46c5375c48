/*
 * Stand-in for the ProtoEncoderDoNotUse holder of firebase-messaging: DEFAULT is its protobuf
 * encoder, configured for the message classes that library generates. Neither that library nor
 * those encoders are in this build, so DEFAULT has no encoder for any value and its write throws
 * the IOException that encode declares.
 */
package unnamed;

public final class ResultHolders {
    public static final ResultHolder DEFAULT = new ResultHolder(null, null, (byte) 0);

    private ResultHolders() {
    }
}
