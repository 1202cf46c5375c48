/*
 * Declares a final HandlerBase subclass whose constructor passes all eleven arguments to its
 * parent unchanged and adds no state of its own.
 */
package unnamed;

public final class ConfiguredHandler extends HandlerBase {
    public ConfiguredHandler(Resolvable resolvable, SourceElement source, int index, TypeRef typeRef, boolean flag, Name name,
                             ValueConverter converter, ProtoProperty property, int depth, boolean repeated, ClassDataHolder classData) {
        super(resolvable, source, index, typeRef, flag, name, converter, property, depth, repeated, classData);
    }
}
