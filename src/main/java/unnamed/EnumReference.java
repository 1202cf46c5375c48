/*
 * Refers to one entry of an enum class by its class id and entry name. It resolves to that class's
 * template, or to an error descriptor when the class cannot be used.
 */
package unnamed;

public final class EnumReference extends ArgumentBase {
    public final ClassId enumClass;
    public final Name name;

    /**
     * Looks up the class's descriptor in the scope and keeps it only if it passes
     * ClassUtils.hasKind with kind 3. An unknown class and a class of another kind give the same
     * result: the ERROR_ENUM_TYPE descriptor, filled in with the class id text and the entry name.
     */
    public final ArgumentInfo resolve(ExpressionScope scope) {
        ClassId enumClass = this.enumClass;
        ClassDescriptor descriptor = BaseState.findDescriptor(scope, enumClass);
        Template type = null;
        if (descriptor != null) {
            ClassDescriptor enumDescriptor = ClassUtils.hasKind(descriptor, 3) ? descriptor : null;
            if (enumDescriptor != null) {
                type = enumDescriptor.toTemplate();
            }
        }

        if (type == null) {
            return ModuleDescriptors.create(TemplateDescriptor.ERROR_ENUM_TYPE, new String[]{this.enumClass.toString(), this.name.text});
        }

        return type;
    }

    public final String toString() {
        // The class part uses asString, while resolve's error arguments use the class id's
        // toString.
        return this.enumClass.asString() + "." + this.name;
    }

    public EnumReference(ClassId enumClass, Name name) {
        // The superclass gets its own holder built from the same class id and name, and this class
        // also keeps both fields for resolve and toString.
        super(new ClassDataHolder(enumClass, name));
        this.enumClass = enumClass;
        this.name = name;
    }
}
