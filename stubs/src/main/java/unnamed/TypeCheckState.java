/*
 * Stand-in for kotlin-reflect's type checker state as structural equality builds it
 * (kotlin-reflect is not in the build): the two declarations compared and whether matching bottom
 * types count as equal.
 */
package unnamed;

public final class TypeCheckState {
    public final ClassifierType first;
    public final ClassifierType second;
    public final boolean allowBottomTypes;

    public TypeCheckState(ClassifierType first, ClassifierType second, boolean allowBottomTypes) {
        this.first = first;
        this.second = second;
        this.allowBottomTypes = allowBottomTypes;
    }
}
