/*
 * Stand-in for kotlin-reflect's FqName as a class id's package part (kotlin-reflect is not in the
 * build): a dotted package name; erasure is the name a package provider is asked with, the same
 * name here.
 */
package unnamed;

public final class TypeToken {
    public final String name;

    public TypeToken(String name) {
        this.name = name;
    }

    public final TypeToken erasure() {
        return this;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof TypeToken && name.equals(((TypeToken) other).name);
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
