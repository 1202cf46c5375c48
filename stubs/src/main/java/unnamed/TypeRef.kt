/*
 * Stand-in for kotlin-reflect's KotlinType (kotlin-reflect is not in the build) as
 * SurfingUtils.buildNestedTypeArgs reads it: its type arguments, innermost class's first.
 */
package unnamed

interface TypeRef {
    fun arguments(): List<*>
}
