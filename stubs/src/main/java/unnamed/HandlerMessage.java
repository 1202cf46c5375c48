/* Stand-in for media3's SystemHandlerWrapper.SystemMessage: wraps an android Message and sends it. */
package unnamed;

import android.os.Message;

public final class HandlerMessage {
    public Message message;

    public void sendToTarget() {
        message.sendToTarget();
        message = null;
    }
}
