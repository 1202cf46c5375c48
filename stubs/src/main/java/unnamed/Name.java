/*
 * Stand-in for kotlin-reflect's Name (kotlin.reflect.jvm.internal.impl.name.Name; kotlin-reflect is
 * not in the build): an identifier, equal to another of the same text; of makes one and asString
 * gives its text back.
 */
package unnamed;

public final class Name {
    public final String name;

    public Name(String name) {
        this.name = name;
    }

    public static Name of(String name) {
        return new Name(name);
    }

    public final String asString() {
        return name;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Name && name.equals(((Name) other).name);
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
