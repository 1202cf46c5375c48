/*
 * Stand-in for kotlin-reflect's FqNameUnsafe (kotlin-reflect is not in the build): a dotted name,
 * equal to another of the same text.
 */
package unnamed;

public final class RawQualifiedName {
    public final String name;

    public RawQualifiedName(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof RawQualifiedName && name.equals(((RawQualifiedName) other).name);
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }

    @Override
    public final String toString() {
        return name;
    }
}
