/*
 * Turns a state into its next state.
 */
package unnamed;

public interface Transform {
    Object apply(Object state);
}
