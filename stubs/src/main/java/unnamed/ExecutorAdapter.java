/*
 * Stand-in for the executor wrapper a Firebase executor component hands out (Firebase is not in
 * the build): each task goes to the wrapped executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorAdapter implements Executor {
    public final Executor delegate;

    public ExecutorAdapter(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable command) {
        delegate.execute(command);
    }
}
