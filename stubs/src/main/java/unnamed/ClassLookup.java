/*
 * Stand-in for kotlin.jvm.internal.ReflectionFactory as the recovered code reaches it through
 * kotlin.jvm.internal.Reflection: instance.getKotlinClass(c) is Reflection.getOrCreateKotlinClass(c),
 * the KClass of a Java class.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassLookup {
    public static final ClassLookup instance = new ClassLookup();

    private ClassLookup() {
    }

    public final KClass getKotlinClass(Class c) {
        return Reflection.getOrCreateKotlinClass(c);
    }
}
