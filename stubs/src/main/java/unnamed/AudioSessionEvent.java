/*
 * Stand-in for the background transformation media3's player hands to its
 * BackgroundThreadStateHandler when the audio session id is set (a media3 internal): the new
 * state is that id.
 */
package unnamed;

public class AudioSessionEvent implements Transform {
    public final int sessionId;

    public AudioSessionEvent(int sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public Object apply(Object state) {
        return sessionId;
    }
}
