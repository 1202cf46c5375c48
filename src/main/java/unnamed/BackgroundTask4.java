package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Small background jobs that take two values, chosen by kind. Kind 6 writes input to a process's
 * standard input and closes it, so that the process sees the end of its input. Kind 8 is posted by
 * the first-run guide with its controller and window insets helper and hides the system bars.
 */
public final class BackgroundTask4 implements Runnable {
    public final Object first;
    public final Object second;
    public final byte kind;

    public BackgroundTask4(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                try (OutputStream in = ((Process) first).getOutputStream()) {
                    in.write((byte[]) second);
                    in.flush();
                } catch (IOException ignored) {
                    // the process ended before it read all of its input
                }
                break;
            case 8:
                // The guide hides the system bars again once its window has settled.
                ((WindowStyleController) ((WindowInsetsHelper) second).controller).apply();
                break;
            default:
                break;
        }
    }
}
