/*
 * Stand-in for Firebase's Qualified (Firebase is not in the build): a component type with the
 * qualifier annotation it is registered under; equal to another of the same two classes. of is
 * Qualified.unqualified, a type under no qualifier.
 */
package unnamed;

public final class ParameterizedKey {
    public final Class qualifier;
    public final Class type;

    public ParameterizedKey(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    /** Qualified.unqualified: the type under no qualifier (Firebase's Unqualified annotation). */
    public static ParameterizedKey of(Class type) {
        return new ParameterizedKey(Unqualified.class, type);
    }

    private @interface Unqualified {
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ParameterizedKey)) {
            return false;
        }
        ParameterizedKey key = (ParameterizedKey) other;
        return qualifier.equals(key.qualifier) && type.equals(key.type);
    }

    @Override
    public final int hashCode() {
        return 31 * qualifier.hashCode() + type.hashCode();
    }

    @Override
    public final String toString() {
        return "@" + qualifier.getName() + " " + type.getName();
    }
}
