/*
 * Interface that adds no members of its own to BaseInterface.
 */
package unnamed;

public interface ExtendedInterface extends BaseInterface {
}
