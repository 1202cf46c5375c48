package unnamed;

/**
 * Start-up work that the Application runs on its own thread. Kind 5 probes the root shell once,
 * so that ShellRunner.cachedAvailable holds the answer before a page asks for it.
 */
public final class ApplicationStartupTask implements Runnable {
    public final byte kind;

    public ApplicationStartupTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            ShellRunner.checkAvailable();
        }
    }
}
