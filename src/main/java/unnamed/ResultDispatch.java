package unnamed;

import java.util.function.Consumer;

/**
 * Hands a check's boolean result to its callback on the thread it is posted to (kind 5, from
 * ProxyTaskRunner kind 12).
 */
public final class ResultDispatch implements Runnable {
    public final byte kind;
    public final Consumer callback;
    public final boolean result;

    public ResultDispatch(byte kind, Consumer callback, boolean result) {
        this.kind = kind;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        callback.accept(result);
    }
}
