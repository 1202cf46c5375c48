package unnamed;

/** A media index that can be handed to an IndexConsumer (ProxyTaskRunner kind 0). */
public interface SeekableIndex {
}
