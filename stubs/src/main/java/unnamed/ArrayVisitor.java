/*
 * Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor (kotlin-reflect
 * is not in the build): the visitor an array argument's elements go to.
 */
package unnamed;

public interface ArrayVisitor {
}
