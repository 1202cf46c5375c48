/*
 * Stand-in for datatransport's ExecutionModule as VariantHolder (kind 18) reads it: executor is
 * the executor the transport's work runs on.
 */
package unnamed;

public final class ExecutorModule {
    public final TaskExecutor executor;

    public ExecutorModule(TaskExecutor executor) {
        this.executor = executor;
    }
}
