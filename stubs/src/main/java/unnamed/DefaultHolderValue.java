/*
 * Stand-in for the library value that DefaultHolder creates once with no arguments and shares.
 * Nothing calls a member on it, so it declares none.
 */
package unnamed;

public final class DefaultHolderValue {
}
