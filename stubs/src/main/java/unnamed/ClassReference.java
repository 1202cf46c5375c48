/*
 * Stand-in for kotlin.reflect.KClass as the recovered code uses it: qualifiedName() is the real
 * KClass's qualified name, and the Java class is kept for ViewModelResolver.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassReference {
    public final Class jClass;
    public final KClass kClass;

    public ClassReference(Class jClass) {
        this.jClass = jClass;
        this.kClass = Reflection.getOrCreateKotlinClass(jClass);
    }

    public final String qualifiedName() {
        return kClass.getQualifiedName();
    }
}
