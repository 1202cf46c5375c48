/*
 * Stand-in for the class of another suspend function of the shrunk build that
 * SuspendContinuation re-enters: b is that function, given a long, a value and its continuation.
 */
package unnamed;

public interface SuspendFunction2 {
    Object b(long first, Object second, BaseContinuation continuation);
}
