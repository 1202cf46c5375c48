/*
 * Invokes a reflected instance method by splitting a flat argument array into a receiver and
 * parameters, after checking the array against this function.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public final class InstanceMethodCaller extends ReflectiveFunction2 {
    public InstanceMethodCaller(Method method, List list) {
        super(method, list);
    }

    // The first argument is the receiver; the rest are passed to the method.
    public final Object call(Object[] arguments) throws IllegalAccessException, InvocationTargetException {
        // A null array fails here with NullPointerException before any checking happens.
        arguments.getClass();
        BaseState.checkArguments(this, arguments);
        Object object = arguments[0];
        // For [r, a, b], the receiver is r and rest is [a, b], while a one-element array yields no
        // parameters.
        Object[] rest = arguments.length <= 1 ? new Object[0] : ArrayUtil.copyRange(1, arguments, arguments.length);
        Object[] array = Arrays.copyOf(rest, rest.length);
        return this.method.invoke(object, array);
    }
}
