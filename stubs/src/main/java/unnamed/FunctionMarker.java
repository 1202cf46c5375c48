/*
 * Stand-in for kotlin-reflect's ClassDescriptor (kotlin-reflect is not in the build): a class
 * declaration; getOwner is the scope of its members (nested classes included), getMembers its
 * supertypes, keyed as the descriptor keeps them.
 */
package unnamed;

import java.util.Map;

public interface FunctionMarker extends FunctionDescriptor {
    OwnerType getOwner();

    Map getMembers();
}
