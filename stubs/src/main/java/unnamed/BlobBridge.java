/*
 * Stand-in for a library bridge that sends named messages over a channel: channel.send(name,
 * payload) passes one message on to the channel's receiver.
 */
package unnamed;

public final class BlobBridge {
    public final Channel channel;

    public BlobBridge(Channel channel) {
        this.channel = channel;
    }

    /** The receiving end of the bridge. */
    public interface Channel {
        void send(String name, String payload);
    }
}
