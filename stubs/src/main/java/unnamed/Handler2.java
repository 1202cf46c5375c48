/*
 * Stand-in for android.os.Handler under the name the recovered code gives it: the handler a
 * SurfingUtils callback is delivered on.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class Handler2 extends Handler {
    public Handler2(Looper looper) {
        super(looper);
    }
}
