/*
 * Reflection GenericArrayType that holds a non-null component type. Equality and hashing depend
 * only on the component type, so it equals any GenericArrayType with an equal component. Its type
 * name, which is also its toString, is the component's name from FlowBuilder.typeName followed by
 * [].
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

public final class GenericArrayTypeImpl2 implements GenericArrayType, Type {
    public final Type componentType;

    public GenericArrayTypeImpl2(Type type) {
        Objects.requireNonNull(type);
        this.componentType = type;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares against any GenericArrayType implementation through its
        // getGenericComponentType.
        if (!(other instanceof GenericArrayType)) {
            return false;
        }
        return Objects2.equal(this.componentType, ((GenericArrayType) other).getGenericComponentType());
    }

    @Override // java.lang.reflect.GenericArrayType
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final String getTypeName() {
        return FlowBuilder.typeName(this.componentType) + "[]";
    }

    @Override
    public final int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        return getTypeName();
    }
}
