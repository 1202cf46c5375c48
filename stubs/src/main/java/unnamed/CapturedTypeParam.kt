/*
 * Stand-in for kotlin-reflect's CapturedTypeParameterDescriptor: a type parameter of an enclosing
 * declaration seen from an inner or local class, numbered after that class's own parameters.
 */
package unnamed

class CapturedTypeParam(
    @JvmField val original: TypeParamDecl,
    @JvmField val declaration: ClassifierDecl,
    @JvmField val declaredCount: Int,
) : TypeParamDecl
