/* Stand-in for a kotlinx.coroutines Android dispatcher (HandlerContext) as the recovered code reads it: handler is the handler it posts to. */
package unnamed;

import android.os.Handler;

public class HandlerOwner {
    public final Handler handler;

    public HandlerOwner(Handler handler) {
        this.handler = handler;
    }
}
