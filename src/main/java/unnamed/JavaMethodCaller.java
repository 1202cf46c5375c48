/*
 * Calls a reflected Method on a fixed receiver object.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class JavaMethodCaller extends ReflectiveFunction2 implements FunctionCallable {
    public final Object caller;

    public JavaMethodCaller(Method member, Object caller) {
        super(member, DefaultValues.EMPTY);
        this.caller = caller;
    }

    @Override
    public Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        BaseState.checkArguments(this, args);
        // Arguments are checked first, then the method is invoked on caller with a copy of the
        // array; reflection exceptions propagate.
        return member.invoke(caller, Arrays.copyOf(args, args.length));
    }
}
