/*
 * Stand-in for kotlin-reflect's ClassId (kotlin-reflect is not in the build): the id of a class
 * that an annotation argument names (an enum's class, a nested annotation's class). The callers
 * only pass it on.
 */
package unnamed;

public final class ClassId {
    public final String name;

    public ClassId(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return name;
    }
}
