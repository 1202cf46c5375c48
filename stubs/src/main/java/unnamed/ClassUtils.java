/*
 * Stand-in for kotlin-reflect's DescriptorUtils (kotlin-reflect is not in the build):
 * qualifiedNameOf is a class's dotted name built from its containers (packages and classes), and
 * isLocal tells whether a declaration sits inside something other than a package or a class.
 */
package unnamed;

public final class ClassUtils {
    private ClassUtils() {
    }

    public static RawQualifiedName qualifiedNameOf(Resolvable declaration) {
        StringBuilder name = new StringBuilder(declaration.getName().asString());
        Resolvable container = declaration.unwrap();
        while (container != null) {
            if (container instanceof PackageNodeImpl) {
                String packageName = ((PackageNodeImpl) container).qualifiedName.name;
                if (!packageName.isEmpty()) {
                    name.insert(0, packageName + ".");
                }
                break;
            }
            name.insert(0, container.getName().asString() + ".");
            container = container.unwrap();
        }
        return new RawQualifiedName(name.toString());
    }

    public static boolean isLocal(Resolvable declaration) {
        Resolvable container = declaration.unwrap();
        while (container != null) {
            if (container instanceof PackageNode) {
                return false;
            }
            if (!(container instanceof ClassifierType)) {
                return true;
            }
            container = container.unwrap();
        }
        return false;
    }
}
