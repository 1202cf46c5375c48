/*
 * Stand-in for datatransport's SafeLoggingExecutor, the executor the transport's work runs on.
 * Companion is the companion object that Kotlin callers of the same shrunk name read (only to
 * load the class).
 */
package unnamed;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
    Object Companion = new Object();
}
