/*
 * Stand-in for the type resolution of Moshi's internal Util: both calls are handed to the real
 * Util (whose public resolve keeps its own set of visited type variables).
 */
package unnamed;

import com.squareup.moshi.internal.Util;

import java.lang.reflect.Type;
import java.util.LinkedHashSet;

public final class TypeResolver {
    private TypeResolver() {
    }

    public static Type resolve(Type context, Class<?> contextRawType, Type toResolve, LinkedHashSet visited) {
        return Util.resolve(context, contextRawType, toResolve);
    }

    public static Type getGenericSupertype(Type context, Class<?> rawType, Class<?> toResolve) {
        return Util.getGenericSupertype(context, rawType, toResolve);
    }
}
