/*
 * Stand-in for the player-thread lambda of media3's BackgroundThreadStateHandler (kind 0, posted
 * by TaskDispatcher kind 14): hands the background result to the state's player side.
 */
package unnamed;

public class RefreshAdapter implements Runnable {
    public final AudioSessionState session;
    public final Object state;
    public final byte kind;

    public RefreshAdapter(AudioSessionState session, Object state, byte kind) {
        this.session = session;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        session.onBackgroundResult(state);
    }
}
