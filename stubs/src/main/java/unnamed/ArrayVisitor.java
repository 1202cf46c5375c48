/*
 * Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor (kotlin-reflect
 * is not in the build): receives the elements of an array argument.
 */
package unnamed;

public interface ArrayVisitor {
    void visit(Object value);

    void visitEnd();
}
