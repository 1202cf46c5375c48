/*
 * Stand-in for the library input type that SelectionState2's abstract accept and merge checks take.
 * Nothing calls a member on it, so it declares none.
 */
package unnamed;

public class SelectionInput {
}
