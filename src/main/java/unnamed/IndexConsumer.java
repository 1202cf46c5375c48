package unnamed;

/** Receives the seek index once the media's index has been read. */
public interface IndexConsumer {
    void accept(SeekableIndex index);
}
