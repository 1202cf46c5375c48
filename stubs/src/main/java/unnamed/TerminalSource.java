/*
 * Stand-in for the state of androidx.concurrent's AbstractResolvableFuture (copied from Guava's
 * AbstractFuture): its volatile value, listener stack and waiter list, which SurfingUtils' atomic
 * helper swaps through WaiterUpdaters.
 */
package unnamed;

public abstract class TerminalSource {
    public volatile Object value;
    public volatile ClosedState listeners;
    public volatile WaiterNode waiters;
}
