/*
 * Stand-in for kotlin.reflect.jvm.internal.impl.name.Name (kotlin-reflect is not in the build):
 * an identifier; b() is its text (asString()).
 */
package unnamed;

public final class qh3 {
    public final String name;

    public qh3(String name) {
        this.name = name;
    }

    public final String b() {
        return name;
    }
}
