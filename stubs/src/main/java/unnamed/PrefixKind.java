/*
 * Stand-in for kotlin-reflect's FqName (kotlin-reflect is not in the build): a package name,
 * equal to another of the same text.
 */
package unnamed;

public final class PrefixKind {
    public final String name;

    public PrefixKind(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PrefixKind && this.name.equals(((PrefixKind) other).name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return this.name;
    }
}
