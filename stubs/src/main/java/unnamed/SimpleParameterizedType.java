/*
 * Stand-in for com.squareup.moshi.internal.Util.ParameterizedTypeImpl: every call is handed to a
 * real one built from the same owner, raw type and arguments; typeArguments are its arguments.
 */
package unnamed;

import com.squareup.moshi.internal.Util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class SimpleParameterizedType implements ParameterizedType {
    private final Util.ParameterizedTypeImpl type;
    public final Type[] typeArguments;

    public SimpleParameterizedType(Type ownerType, Type rawType, Type... typeArguments) {
        this.type = new Util.ParameterizedTypeImpl(ownerType, rawType, typeArguments);
        this.typeArguments = type.typeArguments;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return type.getActualTypeArguments();
    }

    @Override
    public Type getRawType() {
        return type.getRawType();
    }

    @Override
    public Type getOwnerType() {
        return type.getOwnerType();
    }

    @Override
    public boolean equals(Object other) {
        return type.equals(other);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.toString();
    }
}
