/*
 * Stand-in for kotlin-reflect's TypeParameterDescriptor (kotlin-reflect is not in the build): a
 * type parameter; unwrap is the declaration that owns it and getIndex its position there. Record
 * names the same shrunk type as the element class of its repeated field.
 */
package unnamed;

public interface Item extends Resolvable {
    int getIndex();
}
