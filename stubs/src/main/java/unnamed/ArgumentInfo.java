/*
 * Stand-in for kotlin-reflect's KotlinType (kotlin-reflect is not in the build); ByteKindHelper
 * only names it.
 */
package unnamed;

public abstract class ArgumentInfo {
}
