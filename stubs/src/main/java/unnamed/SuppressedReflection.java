/*
 * Stand-in for Kotlin's internal PlatformImplementations.ReflectThrowable: Throwable's
 * addSuppressed and getSuppressed looked up by reflection, null where the runtime lacks them.
 */
package unnamed;

import java.lang.reflect.Method;

public final class SuppressedReflection {
    public static final Method addSuppressedMethod;
    public static final Method getSuppressedMethod;

    static {
        Method add = null;
        Method get = null;
        for (Method method : Throwable.class.getMethods()) {
            if (method.getName().equals("addSuppressed") && method.getParameterTypes().length == 1
                    && method.getParameterTypes()[0] == Throwable.class) {
                add = method;
            } else if (method.getName().equals("getSuppressed")) {
                get = method;
            }
        }
        addSuppressedMethod = add;
        getSuppressedMethod = get;
    }

    private SuppressedReflection() {
    }
}
