/*
 * Stand-in for media3's DefaultAudioSink side that holds its AudioCapabilitiesReceiver (a media3
 * internal): receiver is that receiver, once audio is configured.
 */
package unnamed;

public class ReceiverHolder {
    public AudioRouteReceiver receiver;
}
