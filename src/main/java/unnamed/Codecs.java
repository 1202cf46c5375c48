/*
 * Holds two shared codec instances, both built with byte 21.
 */
package unnamed;

public final class Codecs {
    public static final EmptyPolicy firstCodec = new EmptyPolicy((byte) 21);
    public static final ValueCodec secondCodec = new ValueCodec((byte) 21);
}
