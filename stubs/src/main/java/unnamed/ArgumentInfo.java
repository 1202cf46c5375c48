/*
 * Stand-in for kotlin-reflect's KotlinType (kotlin-reflect is not in the build); ByteKindHelper
 * only names it, and getType is the type's constructor (TypeConstructorRef).
 */
package unnamed;

public abstract class ArgumentInfo {
    public abstract TypeConstructorRef getType();
}
