/*
 * Produces a value by calling a reflected static method with the target class and an index as its
 * two arguments; toString shows only the class name.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodValueSupplier extends CompatUtils {
    public final Method method;
    public final Class targetClass;
    public final int index;

    public MethodValueSupplier(Method method, Class targetClass, int index) {
        this.method = method;
        this.targetClass = targetClass;
        this.index = index;
    }

    @Override
    public final String toString() {
        return targetClass.getName();
    }

    @Override
    public final Object resolve() {
        try {
            Object[] args = new Object[2];
            Integer indexValue = index;
            args[0] = targetClass;
            args[1] = indexValue;
            // The null receiver means method must be static; the int index is boxed to Integer to
            // fill the argument array.
            return method.invoke(null, args);
        } catch (Throwable failure) {
            throw rethrowUnchecked(failure);
        }
    }

    /**
     * Rethrows any throwable, checked ones included, without wrapping, by casting to the inferred
     * type variable; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
