/*
 * Stand-in for kotlin-reflect's PlatformDependentDeclarationFilter and AdditionalClassPartsProvider
 * (merged in the shrunk build; kotlin-reflect is not in the build): whether a function of a class
 * is available, and the extra members and supertypes a class gets.
 */
package unnamed;

import java.util.Collection;

public interface ClassResolver {
    boolean isAvailable(ClassModel classModel, FunctionModel function);

    Collection emptyCollection(MemberName name, ClassModel owner);

    Collection supertypesOf(ClassModel classDescriptor);
}
