/*
 * Stand-in for the library lock object that LockPair creates twice with no arguments and keeps in
 * static fields. Nothing calls a member on it, so it declares none.
 */
package unnamed;

public final class LockState {
}
