/*
 * Shared default: one WrapperAdapter built once with the byte 15.
 */
package unnamed;

public interface Defaults {
    WrapperAdapter DEFAULT_CONFIG = new WrapperAdapter((byte) 15);
}
