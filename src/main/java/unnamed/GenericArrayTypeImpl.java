/*
 * A GenericArrayType that holds a canonicalized component type, with equality delegated to
 * ExtensionLookup.typesEqual.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

public final class GenericArrayTypeImpl implements GenericArrayType, Serializable {
    public final Type componentType;

    public GenericArrayTypeImpl(Type componentType) {
        Objects.requireNonNull(componentType);
        this.componentType = ExtensionLookup.canonicalize(componentType);
    }

    @Override // java.lang.reflect.GenericArrayType
    public final Type getGenericComponentType() {
        return componentType;
    }

    @Override
    public final String toString() {
        return String.valueOf(ExtensionLookup.typeToString(componentType)) + "[]";
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof GenericArrayType) && ExtensionLookup.typesEqual(this, (GenericArrayType) obj);
    }

    @Override
    public final int hashCode() {
        // The hash depends only on the component, so two instances with equal components hash
        // alike.
        return componentType.hashCode();
    }
}
