/*
 * Builds a single shared class descriptor, stored in listDescriptor, when the class is first
 * loaded.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public abstract class BuiltInsDescriptors {
    public static final ClassDescriptor2 listDescriptor;

    static {
        // The descriptor uses the module root name and the Builtins mapping, is set to flags 4
        // with invariant variance, and declares one type parameter named "T".
        ModuleDescriptors moduleDescriptors = ModuleDescriptors.INSTANCE;
        ClassName endName = ModuleDescriptors.ROOT_NAME;
        MutableMapping mapping = Builtins.MAP;
        ClassData classData = new ClassData(endName, mapping, (byte) 0);
        SimpleName name = Builtins.nameTable.build();

        DefaultResultFactory resultFactory = Descriptors.DEFAULT;
        ClassDescriptor2 descriptor = new ClassDescriptor2(classData, name, resultFactory);
        descriptor.flags = 4;
        TypeRef invariant = TypeVariance.INVARIANT;
        // A null constant is reported with a code and then raises an exception, so class loading
        // fails instead of going on with a missing value.
        if (invariant == null) {
            ClassDescriptor2.reportNullArgument(9);
            throw null;
        }
        descriptor.variance = invariant;

        List list = CollectionsUtil.toList(ArgumentList.create(descriptor, 2, SimpleName.identifier("T"), 0, resultFactory));
        // Type parameters may be set only once: a descriptor that already has them ends in an
        // illegal-state error that names its owner.
        if (descriptor.typeParameters == null) {
            ArrayList typeParameters = new ArrayList(list);
            descriptor.typeParameters = typeParameters;
            ArrayList supertypes = descriptor.supertypes;
            DefaultResultFactory factory = descriptor.resultFactory;
            // The lazy type captures the new parameter list, the supertypes and the factory, so it
            // must be built after typeParameters is assigned.
            LazyType lazyType = new LazyType(descriptor, typeParameters, supertypes, factory);
            descriptor.lazy = lazyType;

            Set set = Collections.EMPTY_SET;
            if (set == null) {
                ClassDescriptor2.reportNullArgument(13);
                throw null;
            }
            for (Object member : set) {
                TypeResolver2 typeRes = descriptor.getDefaultType();
                ((FunctionBase) member).defaultType = typeRes;
            }
            // The descriptor is published only after its parameters and its lazy type are in
            // place.
            listDescriptor = descriptor;
        } else {
            Descriptor3 owner = descriptor.getName();
            PopupItemBinder.throwIllegalStateWithMessage("Type parameters are already set for ", owner);
            throw null;
        }
    }
}
