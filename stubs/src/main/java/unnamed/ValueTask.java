/*
 * Stand-in for java.util.concurrent.Callable under the name the shrunk build gave it: compute
 * gives the value, or throws.
 */
package unnamed;

public interface ValueTask {
    Object compute() throws Exception;
}
