/*
 * Stand-in for kotlin-reflect's TypeParameterDescriptor (kotlin-reflect is not in the build): a type
 * parameter of a class or function.
 */
package unnamed

interface TypeParamDecl
