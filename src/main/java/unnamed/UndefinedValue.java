/*
 * Models the JavaScript undefined value: it is falsy, converts to NaN, reports its type as
 * "undefined", and throws an IllegalStateException for every method call. It equals any other
 * UndefinedValue instance, not only itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class UndefinedValue implements JsValue {
    @Override
    public final Iterator iterator() {
        // Returns null rather than an empty iterator, so callers must check before iterating.
        return null;
    }

    @Override
    public final Boolean toBoolean() {
        return false;
    }

    @Override
    public final String typeName() {
        return "undefined";
    }

    @Override
    public final boolean equals(Object o) {
        return (o == this) || (o instanceof UndefinedValue);
    }

    @Override
    public final int hashCode() {
        return typeName().hashCode();
    }

    @Override
    public final Double toNumber() {
        return Double.NaN;
    }

    @Override
    public final JsValue callMethod(String name, RuntimeContext context, ArrayList args) {
        throw new IllegalStateException("Undefined has no function ".concat(name));
    }

    @Override
    public final JsValue toPrimitive() {
        // UNDEFINED is the constant from JsValue, so the primitive form is that shared value
        // rather than necessarily this instance.
        return UNDEFINED;
    }
}
