package unnamed;

/**
 * A slot that holds one listener until it is closed; ProxyTaskRunner's default kind attaches a
 * listener unless the slot is already closed.
 */
public final class CallbackSlot {
    public volatile boolean closed;
    public volatile SlotListener listener;
}
