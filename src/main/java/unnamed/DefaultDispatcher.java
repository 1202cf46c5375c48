/*
 * Process-wide dispatcher that hands every coroutine block to one CoroutineScheduler, built from
 * SchedulerConfig's thread counts, idle-worker timeout and name. Closing it always throws.
 */
package unnamed;

public final class DefaultDispatcher extends ExecutorCoroutineDispatcher {

    public static final DefaultDispatcher INSTANCE;

    public CoroutineScheduler scheduler;

    static {
        int defaultThreadCount = SchedulerConfig.defaultThreadCount;
        int nonBlockingThreadLimit = SchedulerConfig.nonBlockingThreadLimit;
        long idleWorkerTimeoutNanos = SchedulerConfig.idleWorkerTimeoutNanos;
        String executorName = SchedulerConfig.executorName;

        INSTANCE = new DefaultDispatcher();
        INSTANCE.scheduler = new CoroutineScheduler(executorName, defaultThreadCount, nonBlockingThreadLimit, idleWorkerTimeoutNanos);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        CoroutineScheduler.e(scheduler, block, 6);
    }

    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        NumberUtils.checkParallelism(parallelism);
        // With defaultThreadCount 8, a request for 8 or 12 returns this dispatcher itself, while a
        // request for 4 gets a limited view from the superclass.
        return parallelism >= SchedulerConfig.defaultThreadCount
                ? this
                : super.limitedParallelism(parallelism);
    }

    @Override
    public void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
