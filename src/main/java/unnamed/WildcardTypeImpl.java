/*
 * Reflection Type for a wildcard such as ? extends T or ? super T. The constructor accepts exactly
 * one upper bound and at most one lower bound, and with a lower bound the upper bound must be
 * Object. Only the canonicalized bound is stored, and the getters wrap it in a new array on every
 * call.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

public final class WildcardTypeImpl implements WildcardType {
    public final Type lowerBound;
    public final Type upperBound;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        // Wrong bound counts, such as two lower bounds or zero upper bounds, go to
        // ErrorReporter.fail. throw null ends the branch if fail returns.
        if (lowerBounds.length > 1) {
            ErrorReporter.fail();
            throw null;
        } else if (upperBounds.length != 1) {
            ErrorReporter.fail();
            throw null;
        } else {
            // With a lower bound, as in ? super Integer, the upper bound must be exactly
            // Object.class, and the bound must be non-null and not primitive.
            if (lowerBounds.length == 1) {
                Objects.requireNonNull(lowerBounds[0]);
                TypeUtils.checkNotPrimitive(lowerBounds[0]);
                if (upperBounds[0] != Object.class) {
                    ErrorReporter.fail();
                    throw null;
                }
                this.lowerBound = TypeUtils.canonicalize(lowerBounds[0]);
                this.upperBound = Object.class;
                return;
            }
            Objects.requireNonNull(upperBounds[0]);
            TypeUtils.checkNotPrimitive(upperBounds[0]);
            this.lowerBound = null;
            this.upperBound = TypeUtils.canonicalize(upperBounds[0]);
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Accepts any WildcardType implementation, not only this class, and leaves the comparison
        // to CompatUtils.typesEqual.
        return (other instanceof WildcardType) && CompatUtils.typesEqual(this, (WildcardType) other);
    }

    @Override // java.lang.reflect.WildcardType
    public final Type[] getLowerBounds() {
        Type type = this.lowerBound;
        if (type != null) {
            return new Type[]{type};
        }
        return TypeUtils.EMPTY_TYPE_ARRAY;
    }

    @Override // java.lang.reflect.WildcardType
    public final Type[] getUpperBounds() {
        return new Type[]{this.upperBound};
    }

    @Override
    public final int hashCode() {
        Type type = this.lowerBound;
        // A missing lower bound contributes 1. Otherwise each bound's hash plus 31 is combined
        // with XOR.
        return (type != null ? type.hashCode() + 31 : 1) ^ (this.upperBound.hashCode() + 31);
    }

    @Override
    public final String toString() {
        Type type = this.lowerBound;
        if (type != null) {
            return "? super " + TypeUtils.typeToString(type);
        } else if (this.upperBound == Object.class) {
            return "?";
        } else {
            return "? extends " + TypeUtils.typeToString(this.upperBound);
        }
    }
}
