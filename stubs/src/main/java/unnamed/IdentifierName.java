/*
 * Stand-in for kotlin.reflect.jvm.internal.impl.name.Name (kotlin-reflect is not in the build):
 * an identifier; asString() is its text.
 */
package unnamed;

public final class IdentifierName {
    public final String name;

    public IdentifierName(String name) {
        this.name = name;
    }

    public final String asString() {
        return name;
    }
}
