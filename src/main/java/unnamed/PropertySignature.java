/*
 * Builds a property's JVM signature string once in the constructor and returns it from
 * getSignature. When bit 4 of proto.flags is set, it joins the resolved name and descriptor of the
 * stored method signature. Otherwise it looks up a field signature and joins the mapped field
 * name, a suffix, "()" and the field descriptor. The suffix is "$" plus a sanitized module name
 * for module-visible properties in a PropertyDescriptorImpl, "$" plus the last path segment of a
 * class name for file-visible ones in a ClassDescriptorImpl, and empty in every other case.
 */
package unnamed;

public final class PropertySignature extends FlowBuilder {
    public final ProtoProperty property;
    public final PropertyProto typeTable;
    public final PropertyJvmExtension proto;
    public final NameResolver nameResolver;
    public final ContainerSource containerSource;
    public final String signature;

    public PropertySignature(
            ProtoProperty property,
            PropertyProto typeTable,
            PropertyJvmExtension proto,
            NameResolver nameResolver,
            ContainerSource containerSource
    ) {
        this.property = property;
        this.typeTable = typeTable;
        this.proto = proto;
        this.nameResolver = nameResolver;
        this.containerSource = containerSource;
        // Bit 4 selects the stored method signature and skips the field lookup entirely.
        if ((proto.flags & 4) == 4) {
            MethodSignature methodSig = this.proto.methodSignature;
            signature = nameResolver.getString(methodSig.nameIndex).concat(nameResolver.getString(methodSig.descIndex));
            return;
        }

        ExtensionRegistry ext = ClassProtoSignatures.extensionRegistry;
        FieldSignature fieldSig = ClassProtoSignatures.getFieldSignature(typeTable, nameResolver, containerSource, true);
        // A missing field signature ends construction with an exception, so signature is never
        // left unset.
        if (fieldSig == null) {
            PopupItemBinder.throwMessage("No field signature for property: ", property);
            throw null;
        }
        String fieldName = fieldSig.name;
        String fieldDesc = fieldSig.desc;
        StringBuilder declarationSignature = new StringBuilder(TypeMapper.mapName(fieldName));
        Resolvable resolvable = property.getContainer();
        resolvable.getClass();
        String str;
        if (Objects2.areEqual(property.getVisibility(), Variance.moduleVisibility) && resolvable instanceof PropertyDescriptorImpl) {
            PropertyDescriptorImpl propertyResolvable = (PropertyDescriptorImpl) resolvable;
            ClassAnnotations propAnnotations = propertyResolvable.classProto;
            ExtensionKey propNameProperty = ClassDataExtensions.moduleName;
            propNameProperty.getClass();
            Integer propNameIndex = (Integer) ExtensionLookup.getExtension(propAnnotations, propNameProperty);
            // When the moduleName extension is absent the name defaults to "main", giving the
            // suffix "$main".
            String propName = propNameIndex != null ? nameResolver.getString(propNameIndex.intValue()) : "main";
            NameEscaper nameEscaper = NameEscaper.instance;
            String nameWithPrefix = nameEscaper.sanitize(propName, "_");
            str = "$".concat(nameWithPrefix);
        } else if (Objects2.areEqual(property.getVisibility(), Variance.fileVisibility)) {
            if (resolvable instanceof ClassDescriptorImpl) {
                JvmMethodSignature jvmSignature = ((ModuleProperty) property).jvmSignature;
                if (jvmSignature != null) {
                    JvmFieldSignature jvmUseMethod = jvmSignature.className;
                    // Without an auxiliaryName no suffix is added, even though jvmSignature
                    // exists.
                    if (jvmSignature.auxiliaryName != null) {
                        String string2 = jvmUseMethod.getInternalName();
                        char c = '/';
                        string2.getClass();
                        // Keeps the text after the last '/', or the whole string when there is
                        // none: "a/b/Facade" becomes "Facade", then passes through
                        // Name.of(...).asString() before "$" is prepended.
                        string2 = StringExtensions.substringAfterLast(string2, c, string2);
                        str = "$" + Name.of(string2).asString();
                    } else {
                        str = "";
                    }
                } else {
                    str = "";
                }
            } else {
                str = "";
            }
        } else {
            str = "";
        }
        // For a mapped name "count", suffix "$main" and descriptor "I", the result is
        // "count$main()I".
        this.signature = StringConcat.appendAll(declarationSignature, str, "()", fieldDesc);
    }

    @Override
    public final String getSignature() {
        return this.signature;
    }

}
