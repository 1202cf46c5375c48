package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The app's handler on the main looper, for results computed on worker threads. */
public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThread() {
    }
}
