/*
 * Handler subclass that runs messages on the looper passed in; one constructor adds a callback
 * that sees each message first.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler(Looper looper, byte b) {
        super(looper);
        switch (b) {
            case (byte) 2:
                Looper.getMainLooper();
                return;
            case (byte) 3:
                Looper.getMainLooper();
                return;
            default:
                Looper.getMainLooper();
                return;
        }
    }

    /**
     * When the callback returns true for a message, handleMessage is not run for it.
     */
    public LooperHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
