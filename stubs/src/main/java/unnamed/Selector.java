/*
 * Stand-in for an interface of the shrunk build that media3's tick callback (dispatchTick: a
 * presentation time and the bytes that belong to it) and a select-by-index function were merged
 * into. select is only reached through implementers that pick by index; the others fail it.
 */
package unnamed;

public interface Selector {
    void dispatchTick(long timeUs, BinaryReader data);

    default Object select(Integer index) {
        throw new UnsupportedOperationException("select");
    }
}
