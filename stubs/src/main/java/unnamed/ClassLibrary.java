/*
 * Stand-in for kotlin-reflect's KotlinBuiltIns (kotlin-reflect is not in the build): findClass is
 * the built-in class of a qualified name.
 */
package unnamed;

public interface ClassLibrary {
    ClassModel findClass(QualifiedName name);
}
