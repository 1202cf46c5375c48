/*
 * Stand-in for kotlin.jvm.internal.Reflection and its ReflectionFactory: factory.kotlinClass(c)
 * gives the KClass of a Java class, through the real Reflection.getOrCreateKotlinClass.
 */
package unnamed;

public final class ClassReflection {
    public static final ClassReflection factory = new ClassReflection();

    public final ClassReference kotlinClass(Class jClass) {
        return new ClassReference(jClass);
    }
}
