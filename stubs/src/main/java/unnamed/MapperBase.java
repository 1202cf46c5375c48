/*
 * Stand-in for the library interface that ValueMapper extends. ValueMapper declares its own
 * transform and calls nothing on this one, so it declares none.
 */
package unnamed;

public interface MapperBase {
}
