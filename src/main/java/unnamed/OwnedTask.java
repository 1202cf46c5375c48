/*
 * Wraps a BlockingTask in a Runnable whose run does nothing. It uses AbstractOwnableSynchronizer
 * only to record an owner thread, and toString reports the wrapped task's text.
 */
package unnamed;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class OwnedTask extends AbstractOwnableSynchronizer implements Runnable {
    public final BlockingTask owner;

    public OwnedTask(BlockingTask blockingTask) {
        this.owner = blockingTask;
    }

    /**
     * Static, so code outside the class can set the otherwise protected exclusive owner thread.
     */
    public static void setOwnerThread(OwnedTask ownedTask, Thread thread) {
        ownedTask.setExclusiveOwnerThread(thread);
    }

    @Override // java.lang.Runnable
    public final void run() {
    }

    @Override
    public final String toString() {
        return this.owner.toString();
    }
}
