/*
 * Stand-in for kotlin-reflect's SealedClassInheritorsProvider and the extra-parts provider's
 * constructor list (merged in the shrunk build; kotlin-reflect is not in the build): the classes
 * that extend a class, and its sealed subclasses.
 */
package unnamed;

import java.util.Collection;

public interface ShareableState {
    Collection subtypesOf(ClassModel classDescriptor);

    Collection sealedSubclasses(ClassModel classDescriptor);
}
