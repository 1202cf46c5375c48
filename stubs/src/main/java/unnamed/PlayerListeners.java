/*
 * Stand-in for androidx.media3.common.util.ListenerSet as the player copies call it: send is its
 * sendEvent (queue the event for every listener, then flush), handed to the real ListenerSet.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;

public final class PlayerListeners {
    public final ListenerSet listeners;

    public PlayerListeners(ListenerSet listeners) {
        this.listeners = listeners;
    }

    public final void send(int eventFlag, ListenerSet.Event event) {
        listeners.sendEvent(eventFlag, event);
    }
}
