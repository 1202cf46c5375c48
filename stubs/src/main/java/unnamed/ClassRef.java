/*
 * Stand-in for kotlin-reflect's ClassId of a Java class (kotlin-reflect is not in the build): the
 * class (javaClass, also read as clazz) and, from getToken, its package name.
 */
package unnamed;

public final class ClassRef {
    public final Class javaClass;
    public final Class clazz;

    public ClassRef(Class javaClass) {
        this.javaClass = javaClass;
        this.clazz = javaClass;
    }

    public final TypeToken getToken() {
        Package pkg = javaClass.getPackage();
        return new TypeToken(pkg != null ? pkg.getName() : "");
    }
}
