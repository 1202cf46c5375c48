package unnamed;

/**
 * A core check for ProxyTaskRunner kind 12: mode 1 runs the fixed check command (only when
 * enabled), every other mode the command ConfigResolver builds from the enabled flag.
 */
public final class CoreCheckTask {
    public final int mode;
    public final boolean enabled;

    public CoreCheckTask(int mode, boolean enabled) {
        this.mode = mode;
        this.enabled = enabled;
    }
}
