/*
 * Marker interface of the shrunk build that MultiAdapter and CallbackAdapter carry (several
 * libraries' listener interfaces merged under one name); neither declares a member through it.
 */
package unnamed;

public interface ActionListener {
}
