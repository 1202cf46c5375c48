/*
 * Stand-in for the class of a suspend function of the shrunk build that SuspendContinuation
 * re-enters: execute is that function, given two longs and its continuation.
 */
package unnamed;

public interface SuspendFunction {
    Object execute(long first, long second, BaseContinuation continuation);
}
