/*
 * Stand-in for kotlin-reflect's ClassLiteralValue (kotlin-reflect is not in the build): a class
 * named in an annotation argument.
 */
package unnamed;

public final class ClassLiteral {
}
