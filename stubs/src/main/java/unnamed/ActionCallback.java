/*
 * Stand-in for a one-argument callback class of the shrunk build (a kotlin.jvm.functions.Function1)
 * that several libraries' callbacks were merged into: w is the object it was built for (the
 * recovered code reads a shape animation record from it, for example), and invoke hands the value
 * to w when w is itself a Function1; otherwise the value is only taken.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ActionCallback implements Function1 {
    public final Object w;

    public ActionCallback(Object target) {
        this.w = target;
    }

    @Override
    public Object invoke(Object value) {
        if (w instanceof Function1) {
            return ((Function1) w).invoke(value);
        }
        return Unit.INSTANCE;
    }
}
