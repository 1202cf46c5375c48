/*
 * Stand-in for kotlin-reflect's deserialized package fragment (kotlin-reflect is not in the
 * build): details.resolver finds the classes declared in the package.
 */
package unnamed;

public class ClassNode {
    public final Details details;

    public ClassNode(ResolverNode resolver) {
        this.details = new Details(resolver);
    }

    /** The fragment's deserialization components; resolver finds a class by name. */
    public static final class Details {
        public final ResolverNode resolver;

        public Details(ResolverNode resolver) {
            this.resolver = resolver;
        }
    }
}
