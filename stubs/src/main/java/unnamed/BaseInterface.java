/*
 * Stand-in for the library interface that ExtendedInterface extends. Nothing calls a member on it
 * under this name, so it declares none.
 */
package unnamed;

public interface BaseInterface {
}
