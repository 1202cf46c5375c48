/*
 * Stand-in for kotlin-reflect's ErrorReporter (kotlin-reflect is not in the build): the reports of
 * a class whose supertypes did not resolve and of a member whose visibility can't be inferred.
 */
package unnamed;

import java.util.ArrayList;

public interface TypeChecker {
    void throwIncompleteHierarchy(ClassModel classDescriptor, ArrayList unresolved);

    void throwCannotInferVisibility(TypeAlias member);
}
