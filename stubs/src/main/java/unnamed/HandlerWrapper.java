/* Stand-in for media3's SystemHandlerWrapper: handler is the real Handler; obtainSystemMessage gives an empty message holder. */
package unnamed;

import android.os.Handler;

public final class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public static HandlerMessage obtainSystemMessage() {
        return new HandlerMessage();
    }
}
