/*
 * Stand-in for kotlin-reflect's ClassLiteralValue (kotlin-reflect is not in the build): a class
 * named in an annotation argument with its array nesting.
 */
package unnamed;

public final class ClassLiteral {
    public final ClassReference classId;
    public final int arrayNestedness;

    public ClassLiteral(ClassReference classId, int arrayNestedness) {
        this.classId = classId;
        this.arrayNestedness = arrayNestedness;
    }
}
