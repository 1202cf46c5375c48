/*
 * Stand-in for kotlin-reflect's DeclarationDescriptorVisitor (kotlin-reflect is not in the build):
 * the visitor Resolvable.evaluate hands a declaration to. The callers only name it.
 */
package unnamed;

public interface ElementVisitor {
}
