/*
 * Stand-in for the executor that profileinstaller passes when it writes a profile at once
 * (Runnable::run), the kind-1 use of this name: each task runs on the calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DialogOptions implements Executor {
    public DialogOptions(byte kind) {
    }

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
