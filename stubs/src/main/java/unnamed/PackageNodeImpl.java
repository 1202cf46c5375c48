/*
 * Stand-in for kotlin-reflect's PackageFragmentDescriptorImpl (kotlin-reflect is not in the
 * build): a package with its qualified name; it has no container.
 */
package unnamed;

public class PackageNodeImpl implements PackageNode {
    public final QualifiedName qualifiedName;

    public PackageNodeImpl(QualifiedName qualifiedName) {
        this.qualifiedName = qualifiedName;
    }

    @Override
    public Name getName() {
        String name = qualifiedName.name;
        return Name.of(name.substring(name.lastIndexOf('.') + 1));
    }

    @Override
    public Object evaluate(ElementVisitor visitor, Object data) {
        return null;
    }

    @Override
    public Resolvable resolve() {
        return this;
    }

    @Override
    public Resolvable unwrap() {
        return null;
    }
}
